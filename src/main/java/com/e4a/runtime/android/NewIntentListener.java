/*
 * Declares onNewIntent, the callback for objects that want the activity's new intents. begin$
 * holds the result of a lookup of the literal's class name with spaces removed, and a failed
 * lookup ends the process.
 */
package com.e4a.runtime.android;

import android.content.Intent;

public interface NewIntentListener { // 用于响应NewIntent方法

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	/**
	 * The check runs only on first use of begin$ or a static method.
	 */
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . N e w I n t e n t L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	public void onNewIntent(Intent intent);
}
