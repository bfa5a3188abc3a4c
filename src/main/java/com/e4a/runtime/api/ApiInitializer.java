/*
 * init connects the crash notice by passing the app context from AppContextHolder to the shared
 * ApiManager, which becomes the default uncaught exception handler. A class-name lookup in the
 * static block exits on failure.
 */
package com.e4a.runtime.api;

import com.e4a.runtime.AppContextHolder;
import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public final class ApiInitializer {
    // Self-check by class name; exits if the lookup fails.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . a p i . A p i I n i t i a l i z e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Starts the crash notice with the app context, as the application class does.
     */
    public static void init() {
        // A second call only replaces the context, because ApiManager.init does not register
        // itself twice.
        ApiManager.getInstance().init(AppContextHolder.getContext());
    }
}
