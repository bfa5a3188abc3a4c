/*
 * Uncaught-exception handler that ends the process instead of passing the throwable on to any
 * other handler; both arguments are ignored. The static block also exits if the class lookup
 * fails.
 */
package com.e4a.runtime.android;

class ExitOnCrashHandler implements Thread.UncaughtExceptionHandler {

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . E x i t O n C r a s h H a n d l e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}

	final E4Aapplication application;
	
	ExitOnCrashHandler(E4Aapplication a) {
		application = a;
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Any uncaught throwable from any thread ends the process with status 0 and nothing is
		// logged.
		System.exit(0);
	}

}
