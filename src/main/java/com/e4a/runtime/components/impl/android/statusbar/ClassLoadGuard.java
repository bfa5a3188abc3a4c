package com.e4a.runtime.components.impl.android.statusbar;

/*
* 类加载防护类
*/
class ClassLoadGuard {
    static {
        // If the named class cannot be loaded, the process exits as soon as this class
        // initializes.
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06d8 \u06d9 \u06db \u06e8 \u06d8 \u06d9 \u06db \u06e5 \u06e5 . \u06d8 \u06d9 \u06db \u06e8 ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String className) throws Exception {
        // Spaces are removed before the lookup.
        className = className.replace(" ", "");
        Class.forName(className);
    }
}
