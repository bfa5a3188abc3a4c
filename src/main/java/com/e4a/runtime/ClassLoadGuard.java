package com.e4a.runtime;

/**
 * Package-private holder of a single helper that forces a named class to load and initialize.
 */
class ClassLoadGuard {
    // Loads a class by name after removing all spaces from it.
    public static void findClass(String str) throws Exception {
        Class.forName(str.replace(" ", ""));
    }
}
