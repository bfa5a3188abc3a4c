/*
 * write appends text to a file without waiting: each call starts a new AppendThread, so the caller
 * never blocks on the disk and never learns whether the append worked. A class-name lookup in the
 * static block ends the process on failure.
 */
package com.e4a.runtime.api;

import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public final class AsyncFileWriter {
    // Self-check by class name; exits if the lookup fails.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . a p i . A s y n c F i l e W r i t e r ");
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
        new AppendThread(path, text).start();
    }
}
