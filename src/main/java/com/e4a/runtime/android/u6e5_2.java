package com.e4a.runtime.android;

class u6e5_2 implements Thread.UncaughtExceptionHandler {

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . u 6 e 5 _ 2 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}

	final E4Aapplication application;
	
	u6e5_2(E4Aapplication a) {
		application = a;
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Any uncaught throwable from any thread ends the process with status 0 and nothing is
		// logged.
		System.exit(0);
	}

}
