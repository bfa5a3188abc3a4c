package com.e4a.runtime.api;


/**
 * Carries one path and text pair to a background write.
 */
final class _u6d8u6d9u6dbu6e8u6e5 extends Thread {
    final String path;
    final String text;

    // Self-check by class name; exits if the lookup fails.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . a p i . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    _u6d8u6d9u6dbu6e8u6e5(String path, String text) {
        this.path = path;
        this.text = text;
    }

    /**
     * Write failures are dropped, and the caller is never told.
     */
    @Override
    public void run() {
        try {
            u6e5u6d8u6d9u6dbu6e5u6e5.append(path, text);
        } catch (Exception ignored) {}
    }
}
