/*
 * Declares an annotated layout type with no methods; its only code is a startup check that loads
 * the interface by its own name.
 */
package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;

/**
 * 布局接口
 */
@ComponentInfo
public interface Layout {

    boolean begin$ = begin$();
    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . L a y o u t ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String className) throws Exception {
        // Class.forName loads and initializes the named class.
        Class.forName(className.replace(" ", ""));
    }
}
