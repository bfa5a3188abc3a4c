/*
 * Once started, this thread makes exactly one FileAppender.append call with the path and text it
 * was built with. AsyncFileWriter creates one thread per write. The static block ends the process
 * if its class-name lookup fails.
 */
package com.e4a.runtime.api;


/**
 * Carries one path and text pair to a background write.
 */
final class AppendThread extends Thread {
    final String path;
    final String text;

    // Self-check by class name; exits if the lookup fails.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . a p i . A p p e n d T h r e a d ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    AppendThread(String path, String text) {
        this.path = path;
        this.text = text;
    }

    /**
     * Write failures are dropped, and the caller is never told.
     */
    @Override
    public void run() {
        try {
            FileAppender.append(path, text);
        } catch (Exception ignored) {}
    }
}
