/*
 * Exposes jsAndroid to page JavaScript and posts each call's text, together with this bridge, as a
 * JsCallTask on the main activity's UI thread.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.webkit.JavascriptInterface;

import com.e4a.runtime.android.mainActivity;

public class JsBridge {

    final PageView page;

    // 加载时按名称查找类，找不到则退出进程。
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 3 . J s B r i d g e ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public JsBridge(PageView page) {
        this.page = page;
    }

    // 由 JS 端调用，转到 UI 线程处理。
    @JavascriptInterface
    public void jsAndroid(final String jsonText) {
        // JavaScript interface calls arrive off the UI thread, so the work is posted here rather
        // than done inline.
        mainActivity.getInstance().runOnUiThread(new JsCallTask(this, jsonText));
    }
}
