package com.e4a.runtime.api;

import com.e4a.runtime.AppBootstrap;
import com.e4a.runtime.annotations.SimpleObject;

@SimpleObject
public final class u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8 {
    // Self-check by class name; exits if the lookup fails.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . a p i . \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e8 ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Only delegates to AppBootstrap.initialize.
     */
    public static void init() {
        AppBootstrap.initialize();
    }
}
