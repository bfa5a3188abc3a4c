/*
 * Declares the receiver of an asynchronous fetch result: the request's tag, the body bytes, the
 * status code and the response headers. ResponseDelivery calls it on the handler's thread once a
 * worker has finished.
 */
package com.e4a.runtime.components.impl.android.http;

import com.e4a.runtime.collections.哈希表;

public interface FetchCallback {
    /**
     * Interface fields are implicitly public static final, so this call runs the check when the
     * interface is initialized.
     */
    boolean loaded = checkLoaded();

    //启动时校验本接口能否按名称加载，失败则退出
    static boolean checkLoaded() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p . F e t c h C a l l b a c k ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        // The Class object is discarded; only whether Class.forName throws matters.
        Class.forName(name.replace(" ", ""));
    }

    /**
     * 获取到资源后进行的操作
     */
    void onFetchComplete(String tag, byte[] body, int code, 哈希表 headers);
}
