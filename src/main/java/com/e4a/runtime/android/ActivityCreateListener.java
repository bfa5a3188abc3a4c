/*
 * Callback contract for activity creation; implementers receive the Bundle passed to
 * onActivityCreate. The begin$ constant ties the class-name check to interface initialization.
 */
package com.e4a.runtime.android;

import android.os.Bundle;

public interface ActivityCreateListener { // 用于响应Activity生命周期中的Create方法

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	/**
	 * The check runs on first use of begin$ or a static method, not when an implementer loads.
	 */
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . A c t i v i t y C r e a t e L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	public void onActivityCreate(Bundle savedInstanceState);
}
