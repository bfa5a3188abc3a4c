package com.e4a.runtime.components.impl.android.http;

import com.e4a.runtime.collections.u54c8u5e0cu8868;

public interface u6e5_2 {
    /**
     * Interface fields are implicitly public static final, so this call runs the check when the
     * interface is initialized.
     */
    boolean loaded = checkLoaded();

    //启动时校验本接口能否按名称加载，失败则退出
    static boolean checkLoaded() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06d8 \u06d9 \u06db \u06e8 \u06d8 \u06d9 \u06db \u06e8 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * 获取到资源后进行的操作
     */
    void onFetchComplete(String tag, byte[] body, int code, u54c8u5e0cu8868 headers);
}
