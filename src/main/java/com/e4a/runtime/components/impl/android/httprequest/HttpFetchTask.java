/*
 * Runs one HTTP exchange for the HttpRequest it wraps, then posts a PageCallback to
 * HttpRequest.handler carrying the page text, status code and response headers. The request's
 * method, timeout, redirect flag, headers and body shape the connection. request.tag names the
 * charset used to decode the response, and a gzip Content-Encoding swaps in a decompressing
 * reader. Any failure is printed and swallowed, and the callback is still posted with whatever was
 * read. A request that broke before any response therefore arrives with status 0 and an empty
 * page.
 */
package com.e4a.runtime.components.impl.android.httprequest;

import com.e4a.runtime.StringUtils;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.types.StringVariant;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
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
 * Performs one HTTP request described by the given HttpRequest and posts the result to
 * HttpRequest.handler.
 */
public class HttpFetchTask implements Runnable {
    final HttpRequest request;

	// 类加载自检，查找失败时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p r e q u e s t . H t t p F e t c h T a s k ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

    public HttpFetchTask(HttpRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
		HttpURLConnection conn = null;
		InputStream is = null;
		OutputStream os = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		int responseCode = 0;
		StringBuffer page = new StringBuffer();
		String url = request.url;
		HashMap<String,String> rHeaderMap = new HashMap<String,String>();
		哈希表 responseHeaders = new 哈希表();
        try {
            URL Url = new URL(url);
            conn = (HttpURLConnection) Url.openConnection();
            conn.setInstanceFollowRedirects(request.followRedirects);
            // Only POST or GET is set: POST when StringUtils.indexOf finds POST in request.method,
            // and GET for anything else.
            conn.setRequestMethod(StringUtils.indexOf(request.method,"POST",0)>-1 ? "POST" : "GET");
            conn.setReadTimeout(request.timeout);
            // One timeout value serves both connect and read, in milliseconds as HttpURLConnection
            // takes them.
            conn.setConnectTimeout(request.timeout);
			if(request.headers!=null) {
				request.headers.resetIterator();
				while(request.headers.hasNextKey()) {
					String key = request.headers.nextKey();
					conn.addRequestProperty(key, request.headers.getEntry(key).stringValue());
				}
			}
			if(StringUtils.indexOf(request.method,"POST",0)>-1) {
				// Content-Length is the body's byte count, so a POST needs a non-null body;
				// otherwise the NullPointerException lands in the outer catch.
				conn.setRequestProperty("Content-Length", ""+request.body.length);
			}
			if(StringUtils.indexOf(request.method,"POST",0)>-1) {
				conn.setDoOutput(true);
				conn.setDoInput(true);
				os = conn.getOutputStream();
				os.write(request.body);
				os.flush();
				os.close();
			} else {
				conn.connect();
			}
			// For an error status, getInputStream throws, so the error page is read from
			// getErrorStream.
			responseCode = conn.getResponseCode();
			is = responseCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
			isr = new InputStreamReader(is, request.tag);
			br = new BufferedReader(isr);

			Map headers = conn.getHeaderFields();
			Set<String> keys = headers.keySet();
			// Several values of one header are joined by ", ".
			ArrayList tmpKeys = new ArrayList();
			tmpKeys.addAll(keys);
			for (int i = 0; i < tmpKeys.size(); i++) {
				String key = (String) tmpKeys.get(i);
				List values = (List) headers.get(key);
				StringVariant hv = StringVariant.ofString(String.join(", ", values));
				responseHeaders.putEntry(key, hv);
			}
			try {
				// With no Content-Encoding header the lookup yields null, and the size call throws
				// into the catch below, leaving the plain reader in use.
				List<String> cEncoding = (List) conn.getHeaderFields().get("Content-Encoding");
				for (int i = 0; i < cEncoding.size(); i++) {
					// gzip 编码先解压再按编码读取
					if (cEncoding.get(i).contains("gzip")){
						br = new BufferedReader(new InputStreamReader(new GZIPInputStream(is), request.tag));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

            // The body is read in chunks of up to 1024 chars until the reader returns -1.
            char[] chars = new char[1024];
            int count;
            while ((count = br.read(chars)) != -1) {
                page.append(chars, 0, count);
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
			// Closing the outer reader closes the streams under it, the gzip one included.
			if (br != null) br.close(); else if (is != null) is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (conn != null) conn.disconnect();
		String htmlCode = page.toString();
        // Reached after any exception caught above, so a run that fails still yields one callback.
        HttpRequest.handler.post(new PageCallback(this, htmlCode, responseCode,responseHeaders));
    }

}
