package com.e4a.runtime.android;

import android.os.Bundle;

public interface u6e5u6d8u6d9u6dbu6e5u6e5 { // 用于响应恢复实例状态

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	/**
	 * The check runs only when begin$ or a static method of this interface is first used.
	 */
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 ");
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
