/*
 * Declares onRestoreInstanceState for objects that want the saved Bundle. begin$ comes from a
 * lookup of the literal's class name with spaces removed, and a failed lookup ends the process
 * with status 0.
 */
package com.e4a.runtime.android;

import android.os.Bundle;

public interface RestoreInstanceStateListener { // 用于响应恢复实例状态

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	/**
	 * The check runs only when begin$ or a static method of this interface is first used.
	 */
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . R e s t o r e I n s t a n c e S t a t e L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	public void onRestoreInstanceState(Bundle savedInstanceState);
}
