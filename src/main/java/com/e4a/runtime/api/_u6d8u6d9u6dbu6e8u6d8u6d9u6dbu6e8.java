package com.e4a.runtime.api;

import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public final class _u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8 {
    // Self-check by class name; exits if the lookup fails.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . a p i . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Returns at once. Each call writes on its own thread, so separate calls have no guaranteed
     * order.
     */
    public static void write(String path, String text) {
        new _u6d8u6d9u6dbu6e8u6e5(path, text).start();
    }
}
