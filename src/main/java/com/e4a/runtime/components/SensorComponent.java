/*
 * Declares an annotated sensor kind of Component with no members of its own beyond a startup
 * class-lookup check.
 */
package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;

/**
 * 传感器组件接口
 */
@ComponentInfo
public interface SensorComponent extends Component {

    boolean begin$ = begin$();
    static boolean begin$() {
        try {
            // findClass strips the spaces before the lookup, leaving this interface's own fully
            // qualified name.
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . S e n s o r C o m p o n e n t ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }
}
