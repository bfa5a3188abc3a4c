/*
 * Holds the settings of one HTTP request and, once every field is set, starts a new thread that
 * runs FetchRunner with this task, so the calling thread is not blocked. A shared static Handler
 * and the static helpers pause and readStream are also defined here.
 */
package com.e4a.runtime.components.impl.android.http;

import android.os.Handler;

import com.e4a.runtime.collections.哈希表;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/*
发起异步请求的任务，由线程完成
 */
public class HttpRequestTask {
    /**
     * Shared by all tasks; the no-argument constructor binds it to the Looper of the thread that
     * first loads this class.
     */
    static Handler handler = new Handler();

    String url;                   //要请求的地址
    String tag;                   //请求标志
    byte[] body;                  //POST提交的内容
    哈希表 headers;      //请求头
    String method;                //请求方式（GET/POST）
    int timeout;                  //超时时间
    String charset;
    FetchCallback callback;              //返回的回调

    boolean followRedirects;      //是否自动重定向

    /**
     * 构造方法
     */
    public HttpRequestTask(String url_, String tag_, byte[] body_, 哈希表 headers, String method_, int timeout_, FetchCallback callback_, String charset_, boolean followRedirects) {
        url = url_;
        tag = tag_;
        timeout = timeout_;
        this.headers = headers;
        body = body_;
        callback = callback_;
        charset = charset_;
        this.followRedirects = followRedirects;
        method = method_;
        // Started only after all fields are assigned, so the new thread sees the complete task.
        new Thread(new FetchRunner(this)).start();
    }


    /**
     * 延时指定毫秒
     */
    public static void pause(int millisecond) {
        try {
            // sleep is static and pauses the calling thread; an interrupt is printed and ends the
            // pause early.
            Thread.currentThread().sleep(millisecond);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static byte[] readStream(InputStream inputStream) throws IOException {
        BufferedInputStream bein = new BufferedInputStream(inputStream);
        ByteArrayOutputStream beout = new ByteArrayOutputStream(1024);
        byte[] temp = new byte[1024];
        int len;
        try {
            // Copies only len bytes each time; for example, 2500 bytes could arrive as 1024, 1024
            // and 452 before -1.
            while ((len = bein.read(temp)) != -1) {
                beout.write(temp, 0, len);
            }
        } finally {
            // Closed also when a read throws.
            bein.close();
        }
        // An immediately empty stream gives a zero-length array.
        return beout.toByteArray();
    }
}
