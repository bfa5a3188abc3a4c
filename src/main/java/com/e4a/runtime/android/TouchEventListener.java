/*
 * Declares onTouchEvent, which returns whether the touch was consumed. begin$ holds the result of
 * a class-name lookup that ends the process with status 0 when the class cannot be loaded.
 */
package com.e4a.runtime.android;

import android.view.MotionEvent;

public interface TouchEventListener { // 用于响应触摸事件

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	/**
	 * This is a non-constant interface field, so the check runs when begin$ or a static method is
	 * first used.
	 */
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . T o u c h E v e n t L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}

	public boolean onTouchEvent(MotionEvent event);
}
