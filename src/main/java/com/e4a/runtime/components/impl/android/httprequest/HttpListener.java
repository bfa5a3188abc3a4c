/*
 * Callback interface a request's owner implements to receive a response by request id, as a string
 * or as raw bytes, with status code and headers; begin$ checks that the class loads.
 */
package com.e4a.runtime.components.impl.android.httprequest;

import com.e4a.runtime.collections.哈希表;

public interface HttpListener {
	boolean begin$ = begin$();

	// 加载校验：类查找失败时退出进程
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p r e q u e s t . H t t p L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	// 收到响应事件
	public void  onStringResponse(int requestId,String body , int responseCode,哈希表 headers );
	
	public void  onBytesResponse(int requestId,byte[] body , int responseCode,哈希表 headers );

}
