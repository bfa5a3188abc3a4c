package com.e4a.runtime.api;

import com.e4a.runtime.AppContextHolder;
import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public final class u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8 {
    // Self-check by class name; exits if the lookup fails.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . a p i . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 ");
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
        ApiManager.getInstance().init(AppContextHolder.getContext());
    }
}
