/*
 * Callback contract for configuration changes, taking the new Configuration. begin$ runs the
 * class-name check, and a failed lookup exits the process.
 */
package com.e4a.runtime.android;

import android.content.res.Configuration;

public interface ConfigChangedListener { // 用于响应程序配置事件

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	static boolean begin$() {
		try {
			// The check runs only when begin$ or a static method is first used.
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . C o n f i g C h a n g e d L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	public void onConfigChanged(Configuration arg1);
}
