/*
 * HTTP component built on HttpURLConnection. fetchSync runs the whole request on the calling
 * thread and returns a 哈希表 holding the body bytes, the status code and the response headers.
 * fetchAsync builds an HttpRequestTask with this component among its arguments. onFetchComplete
 * turns a finished asynchronous fetch into the component's event. Most failures are printed rather
 * than thrown, so callers learn of them from a 0 status or a null body.
 */
package com.e4a.runtime.components.impl.android.http;

import com.e4a.runtime.StringUtils;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.types.IntegerVariant;
import com.e4a.runtime.types.MapVariant;
import com.e4a.runtime.types.ObjectVariant;
import com.e4a.runtime.types.StringVariant;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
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

public class HttpFetchImpl extends BaseComponent implements FetchCallback, HttpFetch {

    int maxTasks = 5;
    int taskCount = 0;
    int pending = 0;
    List pendingTasks = new ArrayList();
    String urlBuffer[] = new String[1];
    String tagBuffer[] = new String[1];

    //启动时校验本类能否按名称加载，失败则退出
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p . H t t p F e t c h I m p l ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * 构造
     *
     * @param container
     */
    public HttpFetchImpl(ComponentContainer container) {
        super(container);
    }

    /**
     * 延时指定毫秒
     */
    public static void pause(int millisecond) {
        try {
            // sleep is static, so this pauses whichever thread calls pause. An interrupt is
            // printed and ends the wait early.
            Thread.currentThread().sleep(millisecond);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将流转换为字节数组
     */
    public static byte[] readStream(InputStream inputStream) {
        // There is no null check. A null stream makes the first read throw IOException, which the
        // catch below passes back to the caller.
        BufferedInputStream bein = new BufferedInputStream(inputStream);
        // 1024 is only the starting capacity; the output grows as needed while bytes are copied in
        // chunks of up to 1024.
        ByteArrayOutputStream beout = new ByteArrayOutputStream(1024);
        byte[] temp = new byte[1024];
        int len;
        try {
            // Reading continues until read returns -1. Exactly len bytes are appended each time,
            // because a read may fill only part of temp.
            while ((len = bein.read(temp)) != -1) {
                beout.write(temp, 0, len);
            }
            // On success the wrapped stream is closed through the buffer, so the caller must not
            // use it again.
            bein.close();
            return beout.toByteArray();
        } catch (Throwable throwable) {
            // Closing is still attempted after a failure. An error from close is printed so that
            // it does not replace the throwable being rethrown.
            try {
                bein.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The original exception is rethrown unchanged, checked or not, so an IOException
            // still reaches a caller's catch of IOException.
            throw rethrow(throwable);
        }
    }

    @Override
    public 哈希表 fetchSync(String url, byte[] body, 哈希表 headers, String charset, int timeout, String method, boolean followRedirects) {
        // Stays 0 when the request fails before a response code is read.
        int state = 0;
        //存放响应头
        Map<String, List<String>> headerMap = new HashMap<>();
        //最终将响应头存放到此
        哈希表 resHeadermap = new 哈希表();
        StringBuffer htmlSource = new StringBuffer();
        byte[] htmlByte;

        // Stays null if the request fails before a response. readStream then throws IOException
        // and the returned body is null.
        InputStream is = null;
        HttpURLConnection urlCon = null;
        //是否GZIP压缩
        boolean isGzip = false;

        // An exception anywhere in the request phase is printed and skipped. state, the headers
        // and isGzip keep whatever they had reached, and the body is still read below.
        try {
            //连接抓取网页
            urlCon = (HttpURLConnection) new URL(url).openConnection();

            //设置提交方式
            if (StringUtils.indexOf(method, "POST", 0) > -1) {
                urlCon.setRequestMethod("POST");
            } else {
                // Every method for which indexOf does not find POST, GET2 included, is sent as
                // GET.
                urlCon.setRequestMethod("GET");
            }

            //设置超时
            urlCon.setReadTimeout(timeout);
            // The same millisecond value limits both connect and each read; 0 means no limit.
            urlCon.setConnectTimeout(timeout);
            // When false, a 3xx response is returned as-is instead of being followed.
            urlCon.setInstanceFollowRedirects(followRedirects);


            //如果有请求头，添加
            if (headers != null) {
                // The cursor is rewound first so every entry is visited, even if the map was
                // walked before.
                headers.resetIterator();
                while (headers.hasNextKey()) {
                    String key = headers.nextKey();
                    // addRequestProperty appends, so a key already present keeps its earlier
                    // values.
                    urlCon.addRequestProperty(key, headers.getEntry(key).stringValue());
                }
            }

            //如果为POST提交，添加Content-Length请求头
            if (StringUtils.indexOf(method, "POST", 0) > -1) {
                // POST requires a non-null body; a null one throws here, is caught below, and the
                // result keeps state 0. Request properties must be set before the output stream is
                // opened.
                urlCon.setRequestProperty("Content-Length", body.length + "");
            }

            //如果是POST提交，将字节数组提交给服务器
            if (StringUtils.indexOf(method, "POST", 0) > -1) {
                // setDoOutput must precede getOutputStream.
                urlCon.setDoOutput(true);
                urlCon.setDoInput(true);
                // The whole body is written in one call; the exchange completes when
                // getResponseCode is called below.
                OutputStream writer = urlCon.getOutputStream();
                writer.write(body);
                writer.flush();
                writer.close();
            } else {
                // A GET has no body, so connecting is all that is needed before the response is
                // read.
                urlCon.connect();
            }

            //获取响应
            state = urlCon.getResponseCode();
            // getInputStream throws for an error status; the error page comes from getErrorStream.
            is = state >= 400 ? urlCon.getErrorStream() : urlCon.getInputStream();

            //将响应头存放到表中
            headerMap = urlCon.getHeaderFields();
            // The status line appears in this map under a null key, and it is copied into the
            // result headers with the named fields.
            Set<String> kets = headerMap.keySet();
            ArrayList<String> keys = new ArrayList<String>();
            keys.addAll(kets);
            for (int i = 0; i < keys.size(); i++) {
                // Several values of one header are joined by ", ", e.g. values a and b become "a, b".
                StringVariant key = StringVariant.ofString(String.join(", ", headerMap.get(keys.get(i))));
                resHeadermap.putEntry(keys.get(i), key);
            }

            //检测是否GZIP压缩
            try {
                //获取响应头中的"是否gzip压缩响应头"
                List<String> cols = (List<String>) urlCon.getHeaderFields().get("Content-Encoding");
                // With no Content-Encoding header the list is null; the exception is caught and
                // isGzip stays false.
                for (int i = 0; i < cols.size(); i++) {
                    //检测是否gzip压缩 存在则为true
                    isGzip = cols.get(i).contains("gzip") || isGzip;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //如果发现gzip压缩，进行解压
        try {
            if (isGzip) {
                // The GZIPInputStream constructor reads the gzip header at once. A body that is
                // not really gzip throws IOException here, and the result then carries a null
                // body.
                htmlByte = readStream(new GZIPInputStream(is));
            } else {
                //获取数据
                htmlByte = readStream(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
            htmlByte = null;
        }
        // The connection is closed only after the body has been fully read.
        if (urlCon != null) urlCon.disconnect();

        // Only the exact, case-sensitive "GET2" waits a further timeout milliseconds after the
        // body is read, on the calling thread.
        if (method.equals("GET2")) {
            pause(timeout);
        }

        //创建哈希表，将源码、响应代码和响应头全放进去
        哈希表 result = new 哈希表();
        // The body is null if reading failed with an IOException.
        result.putEntry("源码", ObjectVariant.ofObject(htmlByte));
        // Example: when the host cannot be reached, 响应码 is 0 and 响应头 is an empty table, because
        // both are set only after a response.
        result.putEntry("响应码", IntegerVariant.ofInt(state));
        result.putEntry("响应头", MapVariant.ofMap(resHeadermap));

        return result;
    }

    /**
     * Returns at once. The task object is not kept, so nothing here can track or cancel it; its
     * result is matched to the call only by tag.
     */
    @Override
    public void fetchAsync(final String url, String tag, byte[] body, 哈希表 headers, String method, int timeout, String charset, boolean followRedirects) {
        //每个请求都开一个新线程
        new HttpRequestTask(url, tag, body, headers, method, timeout, this, charset, followRedirects);
    }

    /**
     * Passes tag, body, status and headers unchanged as the component's completion event, so the
     * event handler gets whatever the worker gathered.
     */
    @Override
    public void onFetchComplete(String tag, byte[] body, int code, 哈希表 headers) {
        //传递给代码
        EventDispatcher.dispatch((HttpFetchImpl) this, "新取网页资源完毕",
                tag, body, code, headers);
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts rethrowing a
     * checked exception; the declared return value only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so it never throws ClassCastException, and the caught
        // throwable propagates as it is.
        throw (T)throwable;
    }
}
