/*
 * Component interface exposing isAvailable; its begin$ field runs a class lookup when the
 * interface is initialised and exits the process if that lookup fails.
 */
package com.e4a.runtime.components.impl.android.http2;

import com.e4a.runtime.components.Component;

@com.e4a.runtime.ComponentInfo

public interface HttpComponent extends Component {
	boolean begin$ = begin$();

	// 加载校验：类查找失败时退出进程
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p 2 . H t t p C o m p o n e n t ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String name) throws Exception {
		// Every space is removed before the lookup.
		Class.forName(name.replace(" ", ""));
	}

	public boolean isAvailable();
}
