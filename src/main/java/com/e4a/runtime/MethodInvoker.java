/*
 * Deferred property assignment: the constructor captures a PropertySetter, the setter Method and
 * its raw text, and invoke passes all three to PropertySetter.apply for the given component. Text
 * conversion and error reporting therefore happen on each invoke call, not at construction.
 */
package com.e4a.runtime;

import java.lang.reflect.Method;

class MethodInvoker {

    private final PropertySetter setter;
    private final Method method;
    /**
     * Raw initializer text, converted again on every invoke rather than once.
     */
    private final String value;

    //检查加载
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . M e t h o d I n v o k e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Pairs a setter with its target method and raw text, so the value can be applied to a
     * component later.
     */
    MethodInvoker(PropertySetter setter, Method method, String value) {
        this.setter = setter;
        this.method = method;
        this.value = value;
    }

    void invoke(Object component) {
        // The same stored arguments are used on every call, so every component gets the same text.
        setter.apply(component, method, value);
    }
}
