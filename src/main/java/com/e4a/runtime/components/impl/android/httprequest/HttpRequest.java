package com.e4a.runtime.components.impl.android.httprequest;

import android.os.Handler;

import com.e4a.runtime.collections.哈希表;

/**
    Http 请求
 */
public class HttpRequest   {
	
	String url; // 请求url
	byte[] body; // 提交数据
	哈希表 headers; // 提交的自定义头
	int timeout; // 连接超时/读取超时/毫秒
	HttpListener listener; // 响应监听器
	
	String method;
	boolean followRedirects;
	int requestId;
	String tag;
	
	public HttpRequest(){
		
	}
	
	/**
	 * A Handler built without a Looper argument binds to the looper of the thread that first loads
	 * this class.
	 */
	static Handler handler = new Handler();

	/**
	 * 异步初始化
	 *
	 * @param requestId
	 *            请求ID
	 * @param url
	 *            地址
	 * @param body
	 *            主体数据
	 * @param headers
	 *            附加请求头
	 * @param timeout
	 *            超时
	 * @param listener
	 *            响应监听器
	 */
	public HttpRequest(int  requestId, String url, byte[] body,
			哈希表 headers,String tag, int timeout,  HttpListener listener,String method,boolean followRedirects) {
		
		this.requestId = requestId;
		this.url = url;
		this.timeout = timeout;
		this.headers = headers;
		this.body = body;
		this.listener = listener;
		this.method=method;
		this.followRedirects=followRedirects;
		this.tag=tag;
		
		// The constructor starts the fetch itself, so creating an instance always sends a request,
		// and every field must be assigned above this line.
		new Thread(new HttpFetchTask(this)).start();
	}


}
