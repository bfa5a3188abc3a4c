package com.e4a.runtime._u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5;

/**
 * This class has no state or members beyond its load-time check, which runs once when the class is
 * initialized.
 */
final class u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5 {

    // Exits the process unless this class resolves under its own name
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 ");
        }
        catch (Exception e) { System.exit(0); }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

}
