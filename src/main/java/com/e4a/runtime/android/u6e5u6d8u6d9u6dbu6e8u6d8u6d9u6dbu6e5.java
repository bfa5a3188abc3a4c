package com.e4a.runtime.android;

import android.content.res.Configuration;

public interface u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 { // 用于响应程序配置事件

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	static boolean begin$() {
		try {
			// The check runs only when begin$ or a static method is first used.
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");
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
