/*
 * Application subclass that adds API manager setup after the parent's startup.
 */
package com.e4a.runtime.android;

public class u5168u5c40u5e94u7528 extends E4Aapplication {

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . u 5 1 6 8 u 5 c 4 0 u 5 e 9 4 u 7 5 2 8 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	@Override
	public void onCreate() {
		// Calling super first stores the context and installs the crash handler before the API
		// manager is initialized.
		super.onCreate();
		com.e4a.runtime.api.ApiManager.getInstance().init(this.getApplicationContext());
	}
}
