/*
 * Keeps one process-wide Android Context in a static field, so code without its own Context can
 * reach resources. setContext, or a direct write to the public field, must happen before any
 * reader such as BitmapUtils' asset lookups.
 */
package com.e4a.runtime;

import android.content.Context;

@ComponentInfo
public final class AppContextHolder {
    /**
     * Public and static, so it holds the last Context stored from anywhere and stays null until
     * something sets it.
     */
    public static Context context;

    // Loads a class by name after removing all spaces from it.
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppContextHolder.context = context;
    }
}
