/*
 * Holds one HTTP request's settings and starts a background HttpWorker as soon as it is
 * constructed; the worker reads these fields, fetches the response and posts the result through
 * the shared handler to the listener, using readStreamBytes and sleep as helpers.
 */
package com.e4a.runtime.components.impl.android.httprequest;

import android.os.Handler;

import com.e4a.runtime.collections.哈希表;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HttpClient  
{
	
	String url;//请求url
	byte[] body;//提交数据
	哈希表 headers;//提交的自定义头
	String method;//请求方式
	int timeout;//连接超时/读取超时
	int requestId;//请求id
	boolean followRedirects;//302重定向
	String tag;//请求标记
	HttpListener listener;//使用接口回调
	
	/**
	 * 异步初始化
	 *
	 * @param requestId 请求ID
	 * @param url 地址
	 * @param body 主体数据
	 * @param timeout 超时
	 * @param listener 响应监听器
	 */
	public HttpClient(int requestId, String url, byte[] body,
			哈希表 headers,String tag, int timeout,
			HttpListener listener,String method,boolean followRedirects)
			
	{
	    this.requestId = requestId;
	    this.url = url;
	    this.timeout =timeout;
		this.headers=headers;
	    this.body=body;
	    this.listener = listener;
	    this.method=method;
	    this.followRedirects=followRedirects;
	    this.tag=tag;
	    // Starts only after every field is assigned, because the worker thread reads them; the
	    // caller gets no handle to the thread.
	    new Thread(new HttpWorker(this)).start();

	}

	// 睡眠
	public static void sleep(int time) {
		try {
			Thread.currentThread().sleep(time);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}
	
	
	/**
	 * Created when the class loads, so it binds to that thread's Looper, and posted callbacks run
	 * on that thread.
	 */
	static Handler handler = new Handler();


	//stream 流转成字节数组
	public static byte[] readStreamBytes(InputStream inputStream) throws IOException
	{
	    BufferedInputStream bufferedInput = new BufferedInputStream(inputStream);
	    ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream(1024);
	    byte[] buffer = new byte[1024];
	    int length = 0;

	    try {
	        // Copies up to 1024 bytes per read until read returns -1 at end of stream.
	        while ((length = bufferedInput.read(buffer)) != -1)
	        {
	            byteArrayOut.write(buffer, 0, length);
	        }
	    } finally {
	        //关闭流，读取出错时也关闭
	        bufferedInput.close();
	    }

	    return byteArrayOut.toByteArray();
	}
}
