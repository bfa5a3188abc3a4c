package com.e4a.runtime.android;

import android.view.MotionEvent;

public interface _u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5 { // 用于响应通用动作事件

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	/**
	 * Interface initialization, and so this check, starts only when begin$ or a static method is
	 * first used.
	 */
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 ");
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
