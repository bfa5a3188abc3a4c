/*
 * Runs one HttpClient request on a background thread: it opens the connection, applies method,
 * timeouts, redirects and headers, sends the body for POST, then reads status, headers and the
 * possibly gzip-compressed body. Failures are printed rather than thrown, and the result is posted
 * through HttpClient.handler to a ResponsePoster, which hands it to the listener.
 */
package com.e4a.runtime.components.impl.android.httprequest;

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

public class HttpWorker implements Runnable {
	final HttpClient client;

	// 加载校验：类查找失败时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p r e q u e s t . H t t p W o r k e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public HttpWorker(HttpClient client) {
		this.client = client;
	}

	@Override
	public void run() {
		String urlString = this.client.url;
		Map<String, String> map = new HashMap<String, String>();
		// Stays 0 if the request fails before a status is read, and the listener then receives 0.
		int responseCode = 0;// 响应码
		哈希表 headers1=new 哈希表();
		HttpURLConnection conn = null;
		StringBuffer buffer = new StringBuffer();

		// 流
		InputStream is = null;

		String contenttype = "Content-Encoding";// 请求头字段
		boolean isgzip = false; // 未识别

		try {
			URL url = new URL(urlString);
			conn = (HttpURLConnection) url.openConnection();
			// 判断请求方式

			if (StringUtils.indexOf(this.client.method, "POST",0) > -1) {
				// Reached when StringUtils.indexOf finds POST anywhere in the method, e.g. POST2;
				// any other value, including GET2, takes the GET branch.
				conn.setRequestMethod("POST");
			} else {
				conn.setRequestMethod("GET");
			}
			
			// 设置连接超时
			conn.setReadTimeout(this.client.timeout);
			// The same value, in milliseconds, bounds both connecting and each read.
			conn.setConnectTimeout(this.client.timeout);
			
			conn.setInstanceFollowRedirects(this.client.followRedirects); 

			if (this.client.headers != null) {
				
				// Iteration restarts from the first key so every entry is added, each as its
				// stringValue.
				this.client.headers.resetIterator();

				while (this.client.headers.hasNextKey())
				{
					String	 key=this.client.headers.nextKey();
					
					conn.addRequestProperty(key, this.client.headers.getEntry(key).stringValue());
					
				}
				
			}

			if (StringUtils.indexOf(this.client.method, "POST",0) > -1) {
				// Announces the body length in bytes, e.g. a 12-byte body gives Content-Length 12.
				conn.setRequestProperty("Content-Length", this.client.body.length + "");
			}

			if (StringUtils.indexOf(this.client.method, "POST",0) > -1) {

				conn.setDoOutput(true);
				conn.setDoInput(true);

				// 获取conn的输出流
				OutputStream os = conn.getOutputStream();
				os.write(this.client.body);

				os.flush();
				os.close();
			} else {
				conn.connect();
			}

			// 获取响应码
			responseCode = conn.getResponseCode();

			is = responseCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
            
         // 获取响应头
    		Map<String, List<String>> headers = conn.getHeaderFields();
    		// Response headers are copied into headers1 for the listener; the body stream chosen
    		// above is the error stream when the status is 400 or more.
    		Set<String> keys = headers.keySet();
    		ArrayList<String> listKey = new ArrayList<>();
    		listKey.addAll(keys);
    		for (int j = 0; j < listKey.size(); j++) { // 迭代key的list
    			// A multi-valued header keeps all its values in one string, joined by ", ".
    			String values = String.join(", ", headers.get(listKey.get(j)));
    			StringVariant headervar=StringVariant.ofString(values);
    			headers1.putEntry(listKey.get(j),headervar);
    		}

			// 任一编码值含 gzip 即按 gzip 解压
			try {
				// With no Content-Encoding header the list is null, the loop throws, and the catch
				// leaves isgzip false.
				List<String> list = conn.getHeaderFields().get(contenttype);
				for (int j = 0; j < list.size(); j++) {
					isgzip = list.get(j).contains("gzip") ? true : isgzip;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			// Failures above are only printed; processing continues from whatever state was
			// reached, so is may still be null.
			e.printStackTrace();
		}

		byte[] bytes;
		try {
			 if (isgzip) {
		       GZIPInputStream gzipin = new GZIPInputStream(is);  
	           bytes = HttpClient.readStreamBytes(gzipin);
		        }else{
		        	bytes = HttpClient.readStreamBytes(is); 
		        }
		} catch (IOException e) {
			e.printStackTrace();
			bytes = null;
		}
		// Disconnects only after the body is read, since reading needs the open connection.
		if (conn != null) conn.disconnect();
		
		if (this.client.method .equals( "GET2")) {
			
			// For GET2 the result is held back by the timeout value in milliseconds before
			// posting.
			HttpClient.sleep(this.client.timeout);
			
		}
		
		// Posting moves delivery to the handler's thread instead of this worker thread.
		HttpClient.handler.post(new ResponsePoster(this,bytes,responseCode,headers1));
		
		
	}


}
