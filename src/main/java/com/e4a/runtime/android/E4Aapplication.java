/*
 * Application base that saves itself as the shared context on creation and sets the process-wide
 * handler for uncaught exceptions.
 */
package com.e4a.runtime.android;

import android.app.Application;

import com.e4a.runtime.AppContextHolder;

public class E4Aapplication extends Application {

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . E 4 A a p p l i c a t i o n ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		// Spaces are stripped before lookup, so the spaced-out names resolve to real class names.
		Class.forName(xxxclsName.replace(" ", ""));
	}

	/**
	 * Built per instance with this application, but installed as the default handler only in
	 * onCreate.
	 */
	private Thread.UncaughtExceptionHandler exceptionHandler = new ExitOnCrashHandler(this);
	
	@Override
	public void onCreate() {
		super.onCreate();
		// 保存应用上下文
		AppContextHolder.setContext(this);
		// 为应用添加未捕获异常回调函数
		Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
	}
}
