/*
 * Performs one HTTP request on a worker thread and hands the outcome to the request's callback.
 * run reads the url, method, timeout, redirect flag, headers and body from the HttpRequestTask it
 * was built with. It sends the request, copies the response headers into a 哈希表 and reads the body,
 * inflating it when Content-Encoding names gzip. The result is wrapped in a ResponseDelivery and
 * posted to HttpRequestTask.handler. Caught exceptions are printed, not thrown, so control still
 * reaches the post with whatever was gathered.
 */
package com.e4a.runtime.components.impl.android.http;

import com.e4a.runtime.StringUtils;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.types.StringVariant;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

/**
 * Runs one HttpRequestTask on a worker thread, then posts the body, status code and response
 * headers to HttpRequestTask.handler.
 */
public class FetchRunner implements Runnable {

	/**
	 * The task this runner serves. run reads every request setting from it, and ResponseDelivery
	 * later reads its tag and callback through this field.
	 */
	final HttpRequestTask request;

	static {
		// Looks up a class by the given name with all spaces removed; if the lookup throws, the
		// whole process exits.
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p . F e t c h R u n n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public FetchRunner(HttpRequestTask request) {
		this.request = request;
	}

	@Override
	public void run() {
		HttpURLConnection conn = null;
		InputStream is = null;
		// Stays 0 unless getResponseCode returns, so a request that never got a status reaches the
		// callback with code 0.
		int	code = 0;
		byte[] result = null;
		// Set only after a response has arrived, so a failure before that reads the body without
		// inflating it.
		boolean isGzip = false;
		String strURL = request.url;//获取地址
		Map<String, StringVariant> 表头结果 = new HashMap<String, StringVariant>();
		哈希表 表头映射 = null;
		表头映射 = new 哈希表();
		StringBuffer str = new StringBuffer();
		try {
			//初始化设置
			conn = (HttpURLConnection) new URL(strURL).openConnection();
			// Any method string containing "POST" is sent as POST, for example "POST2". Every
			// other method is sent as GET.
			if(StringUtils.indexOf(request.method,"POST",0) > -1){
				conn.setRequestMethod("POST");//设置请求方法为post
			}
			else{
				conn.setRequestMethod("GET");//设置请求方法为get
			}
			// The same timeout, in milliseconds, limits both the connect and each read.
			conn.setReadTimeout(request.timeout);//设置读取超时
			conn.setConnectTimeout(request.timeout);//设置连接超时
			
			// When false, a 3xx response is delivered with its own status and headers instead of
			// being followed.
			conn.setInstanceFollowRedirects(request.followRedirects);
			//设置表头
			if(request.headers != null) {
				// The header table's cursor is rewound so every entry is added, even if the table
				// was iterated before.
				request.headers.resetIterator();
				while(request.headers.hasNextKey()) {
					String key = request.headers.nextKey();
					conn.addRequestProperty(key, request.headers.getEntry(key).stringValue());
				}
			}
			//添加长度
			if(StringUtils.indexOf(request.method,"POST",0) > -1 ){
				// The length comes from postData, so postData must be non-null for any POST
				// method.
				conn.setRequestProperty("Content-Length", request.body.length + "");
			}
			//发送提交的数据
			if(StringUtils.indexOf(request.method,"POST",0) > -1) {
                // setDoOutput must be set before getOutputStream. Opening that stream connects and
                // sends the request line and headers, so Content-Length has to be set above first.
                conn.setDoOutput(true);
                conn.setDoInput(true);
				OutputStream out = conn.getOutputStream();
				out.write(request.body);
				out.flush();
				out.close();
			} else {
				// GET sends no body, so an explicit connect is all that is needed before the
				// status is read.
				conn.connect();
			}
			// Blocks until the status line arrives or the read timeout expires; an exception here
			// leaves code at 0 and goes to the outer catch.
			code = conn.getResponseCode();
			is = code >= 400 ? conn.getErrorStream() : conn.getInputStream();//返回源码，错误状态时为错误页
            // 开始获取表头信息，出错时不再判断gzip
			// 获取表头
			Map<String, List<String>> map = conn.getHeaderFields();
			// 遍历所有的响应头字段
			Set<String> keys = map.keySet();
			// The keys are copied into a list so they can be walked by index. HttpURLConnection
			// files the status line under a null key, and that entry is copied along with the
			// named headers.
			List<String> headerList = new ArrayList<String>();
			headerList.addAll(keys);
			for (int i = 0; i < headerList.size(); i++) {
				StringVariant value=null;
				// A header with several values keeps them all, joined by ", ".
				value = StringVariant.ofString(String.join(", ", map.get(headerList.get(i))));
				表头映射.putEntry(headerList.get(i), value);
			}
			//判断返回的源码是不是gzip
			try {
	            //获取 content-encoding.
	            List<String> sissPhotoHead = conn.getHeaderFields().get("Content-Encoding");
	            // When there is no Content-Encoding header, get returns null. The exception is
	            // caught here and isGzip stays false.
	            for (int i = 0; i < sissPhotoHead.size(); i++) {
	                // Any value containing gzip turns the flag on, and a later value never turns
	                // it off.
	                isGzip = sissPhotoHead.get(i).contains("gzip") ? true : isGzip;
	            }
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// This runs even if the request above failed. The callback still fires, with code 0 when
		// no response code was read.
		try {
			//判断返回的源码是不是gzip,等于gzip就用gzip解码
			if(isGzip){//是gzip压缩包
				// GZIPInputStream reads the gzip header in its constructor. A body that is not
				// really gzip throws IOException here, which is caught below and leaves result
				// null.
				GZIPInputStream gzipin = new GZIPInputStream(is);
				result = HttpRequestTask.readStream(gzipin);
			}
			else {
				result = HttpRequestTask.readStream(is);
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The connection is dropped only after the body has been read, since the stream belongs to
		// it.
		if (conn != null) conn.disconnect();
		// Only the exact method "GET2" waits request.timeout before the result is posted.
		if(request.method.equals("GET2")){
			HttpRequestTask.pause(request.timeout);//延迟一下
		}
		// Posting to the handler makes the callback run on the handler's thread, not on this
		// worker.
		HttpRequestTask.handler.post(new ResponseDelivery(this, result, code, 表头映射));
	}
	
}
