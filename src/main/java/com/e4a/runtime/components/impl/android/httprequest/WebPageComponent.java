/*
 * Web request component that starts fetches and relays their results. The start methods create an
 * HttpClient or an HttpRequest with this component as the callback target. The two response
 * methods first forward to a listener set through deliver, if there is one, then raise the
 * 新取网页源码完毕 or 新取网页资源完毕 event with the same arguments.
 */
package com.e4a.runtime.components.impl.android.httprequest;

import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.events.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class WebPageComponent extends BaseComponent implements HttpCallback, HttpListener {

	// 类加载自检，查找失败时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p r e q u e s t . W e b P a g e C o m p o n e n t ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	HttpListener listener = null;
    int maxRetries = 5;
    int requestCount = 0;
    int errorCount = 0;
    List pending = new ArrayList<>();
    String[] urls = new String[1];
    String[] results = new String[1];

	public WebPageComponent(ComponentContainer container) {
		super(container);
	}

    @Override
    public void startRequestAsync(int requestId, String url, byte[] content, 哈希表 headers, String tag, int timeout, String method, boolean followRedirects) {
        // The created client is not stored; this component receives its results through the
        // callbacks below.
        new HttpClient(requestId, url, content, headers, tag, timeout, this, method, followRedirects);
    }

    @Override
    public void onStringResponse(int requestId, String html, int code, 哈希表 headers) {
        if (listener != null) {
            // The delivered listener hears the result before the event is dispatched.
            listener.onStringResponse(requestId, html, code, headers);
        }
        EventDispatcher.dispatch(this, "新取网页源码完毕", requestId, html, code, headers);
    }

    @Override
    public void startRequest(int requestId, String url, byte[] content,哈希表 headers, String charset, int timeout, String method,boolean followRedirects) {
        new HttpRequest(requestId, url,content, headers, charset, timeout, this, method,followRedirects);
    }

    @Override
    public void onBytesResponse(int requestId, byte[] responseBytes, int code,哈希表 Headers) {
        if (listener != null) {
            listener.onBytesResponse(requestId, responseBytes, code, Headers);
        }
        EventDispatcher.dispatch(this, "新取网页资源完毕", requestId, responseBytes, code, Headers);
    }

	@Override
	public void deliver(Object to) {
		// A target that is not an HttpListener throws ClassCastException here; null clears the
		// listener and stops forwarding.
		this.listener = (HttpListener) to;
	}
}
