/*
 * Holds only the load-time self-check: a static block that looks up this class by its spaced-out
 * name and ends the process if the lookup fails.
 */
package com.e4a.runtime.components.impl.android.dialog;

class ClassLoaderStub {

	// 类加载自检，查找失败时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g . C l a s s L o a d e r S t u b ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

}
