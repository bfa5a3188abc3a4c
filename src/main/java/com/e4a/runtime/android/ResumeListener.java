/*
 * Declares onResume for objects that follow the activity's resume. begin$ holds the result of a
 * class-name lookup that exits with status 0 when the class cannot be loaded.
 */
package com.e4a.runtime.android;

public interface ResumeListener { // 用于响应Activity生命周期中的Resume方法

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	/**
	 * The check runs only when begin$ or a static method is first used.
	 */
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . R e s u m e L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	public void onResume();
}
