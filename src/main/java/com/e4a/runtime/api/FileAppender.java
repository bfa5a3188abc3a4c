/*
 * Appends the text plus a newline to a file, creating the file if it is absent, and waits until
 * the write is done. AppendThread calls it to write in the background. A class-name lookup in the
 * static block exits on failure.
 */
package com.e4a.runtime.api;

import com.e4a.runtime.ComponentInfo;

import java.io.BufferedWriter;
import java.io.FileWriter;

@ComponentInfo
public final class FileAppender {
    // Self-check by class name; exits if the lookup fails.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . a p i . F i l e A p p e n d e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Opens in append mode and adds "\n" after every text, so text already ending in a newline
     * leaves a blank line. All errors are silently ignored.
     */
    public static void append(String path, String text) {
        BufferedWriter wr = null;
        try {
            // FileWriter encodes with the platform default charset.
            wr = new BufferedWriter(new FileWriter(path, true));
            wr.write(text);
            wr.write("\n");
            // On success the writer is flushed and closed here. On failure the catch closes
            // whatever was opened.
            wr.flush();
            wr.close();
        } catch (Exception ignored) {
            // wr is still null when opening failed, for example because the directory is missing.
            // Errors from close are dropped too.
            try { if (wr != null) wr.close(); } catch (Exception e) { }
        }
    }

}
