/*
 * Component interface for starting HTTP requests, blocking or asynchronous, identified by
 * requestId and set up by url, body, headers, tag, timeout, method and redirect flag, plus a
 * deliver method taking any Object; begin$ checks that the class loads.
 */
package com.e4a.runtime.components.impl.android.httprequest;

import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.Component;

@com.e4a.runtime.ComponentInfo

public interface HttpCallback extends Component {
	/**
	 * Evaluated when the interface is initialised, so a failed lookup stops the process with
	 * System.exit(0).
	 */
	boolean begin$ = begin$();

	// 加载校验：类查找失败时退出进程
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p r e q u e s t . H t t p C a l l b a c k ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}
	
	public void startRequestAsync(int requestId, String url, byte[] body,
            哈希表 headers, String tag, int timeout,String method,boolean followRedirects);
	
	
	public void startRequest(int requestId, String url, byte[] body,
            哈希表 headers, String tag, int timeout,String method,boolean followRedirects);
	
	public void deliver(Object arg);
	

}
