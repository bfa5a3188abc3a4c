/*
 * process() starts a su shell and returns null if it cannot launch. os wraps that process's
 * standard input for writing commands, and a null process makes os return null.
 */
package com.e4a.runtime.api;

import com.e4a.runtime.ComponentInfo;

import java.io.DataOutputStream;

@ComponentInfo
public final class root {

    public static Process process() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("su");
        }
        catch (Exception ignored) {
        }
        return process;
    }

    public static DataOutputStream os(Process process) {
        DataOutputStream os = null;
        try {
            os = new DataOutputStream(process.getOutputStream());
        }
        catch (Exception ignored) {
        }
        return os;
    }
}
