package com.e4a.runtime.components.impl.android.http;

import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.components.Component;

/**
 * fetchSync and fetchAsync take charset, timeout and method in different orders; calls must match
 * each signature.
 */
@SimpleObject
public interface evmedex extends Component {
    /**
     * Implicitly public static final, so checkLoaded runs when the interface is initialized.
     */
    boolean loaded = checkLoaded();

    //启动时校验本接口能否按名称加载，失败则退出
    static boolean checkLoaded() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06d8 \u06d9 \u06db \u06e8 \u06d8 \u06d9 \u06db \u06e8 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 \u06d8 \u06d9 \u06db \u06e5 ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /*
    向指定URL发起一次同步HTTP请求

    参数分别对应请求地址、请求体、请求头、编码、超时时间、请求方式、是否自动重定向
     */
    u54c8u5e0cu8868 fetchSync(String url, byte[] body, u54c8u5e0cu8868 headers, String charset, int timeout, String method, boolean followRedirects);

    /*
    向指定URL发起一次异步HTTP请求

    参数分别对应请求地址、请求标志、请求体、请求头、请求方式、超时时间、编码、是否自动重定向
     */
    void fetchAsync(String url, String tag, byte[] body, u54c8u5e0cu8868 headers, String method, int timeout, String charset, boolean followRedirects);
}
