/*
 * Callback contract for generic motion events that returns a boolean to its caller. begin$
 * performs the class-name check and exits if it fails.
 */
package com.e4a.runtime.android;

import android.view.MotionEvent;

public interface GenericMotionListener { // 用于响应通用动作事件

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	/**
	 * Interface initialization, and so this check, starts only when begin$ or a static method is
	 * first used.
	 */
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . G e n e r i c M o t i o n L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	public boolean onGenericMotionEvent(MotionEvent event);
}
