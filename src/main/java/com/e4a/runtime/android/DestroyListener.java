/*
 * Callback contract for activity teardown, with no arguments. The begin$ constant runs the
 * class-name check when the interface initializes.
 */
package com.e4a.runtime.android;

public interface DestroyListener { // 用于响应Activity生命周期中的Destroy方法

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	/**
	 * The check runs only on first use of begin$ or a static method.
	 */
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . D e s t r o y L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	public void onDestroy();
}
