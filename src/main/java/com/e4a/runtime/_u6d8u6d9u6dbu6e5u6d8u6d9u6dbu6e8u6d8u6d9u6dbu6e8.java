package com.e4a.runtime;

import java.lang.reflect.Method;

class _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8 {

    private final PropertySetter setter;
    private final Method method;
    private final String value;

    //检查加载
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e8 \u06d8 \u06d9 \u06db \u06e8 ");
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
    _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8(PropertySetter setter, Method method, String value) {
        this.setter = setter;
        this.method = method;
        this.value = value;
    }

    void invoke(Object component) {
        // The same stored arguments are used on every call, so every component gets the same text.
        setter.invokeSetter(component, method, value);
    }
}
