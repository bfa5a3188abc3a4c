/*
 * Declares the HTTP component's two calls. fetchSync answers on the calling thread with a table.
 * fetchAsync returns at once, and the result is reported later through the completion callback.
 * Loading the interface evaluates loaded, which calls checkLoaded; a failed class lookup there
 * exits the process.
 */
package com.e4a.runtime.components.impl.android.http;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.Component;

/**
 * fetchSync and fetchAsync take charset, timeout and method in different orders; calls must match
 * each signature.
 */
@ComponentInfo
public interface HttpFetch extends Component {
    /**
     * Implicitly public static final, so checkLoaded runs when the interface is initialized.
     */
    boolean loaded = checkLoaded();

    //启动时校验本接口能否按名称加载，失败则退出
    static boolean checkLoaded() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p . H t t p F e t c h ");
        } catch (Exception e) {
            System.exit(0);
        }
        // The returned true only gives loaded a value; the field exists to trigger the check.
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /*
    向指定URL发起一次同步HTTP请求

    参数分别对应请求地址、请求体、请求头、编码、超时时间、请求方式、是否自动重定向
     */
    哈希表 fetchSync(String url, byte[] body, 哈希表 headers, String charset, int timeout, String method, boolean followRedirects);

    /*
    向指定URL发起一次异步HTTP请求

    参数分别对应请求地址、请求标志、请求体、请求头、请求方式、超时时间、编码、是否自动重定向
     */
    void fetchAsync(String url, String tag, byte[] body, 哈希表 headers, String method, int timeout, String charset, boolean followRedirects);
}
