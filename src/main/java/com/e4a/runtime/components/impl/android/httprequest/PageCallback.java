/*
 * Delivers a finished fetch to the request's listener: HttpFetchTask builds one with the page
 * text, status code and headers and posts it to HttpRequest.handler, and run passes them on
 * together with the request id.
 */
package com.e4a.runtime.components.impl.android.httprequest;

import com.e4a.runtime.collections.哈希表;

class PageCallback implements Runnable {

	// 类加载自检，查找失败时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p r e q u e s t . P a g e C a l l b a c k ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

    final HttpFetchTask component;
    final String content;
    final int responseCode;
    final 哈希表 headers;
    PageCallback(HttpFetchTask cp, String content, int responseCode,哈希表 headers) {
        this.component = cp;
        this.content = content;
        this.responseCode = responseCode;
        this.headers = headers;
    }
    @Override
    public void run() {
        // The listener is read from the task's request when run executes, not when the callback
        // was built.
        component.request.listener.onStringResponse(component.request.requestId, content, responseCode,headers);
    }
}
