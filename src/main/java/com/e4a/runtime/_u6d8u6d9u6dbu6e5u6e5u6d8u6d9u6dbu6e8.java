package com.e4a.runtime;

import com.e4a.runtime.types.ValueConverter;

import java.lang.reflect.Method;

final class _u6d8u6d9u6dbu6e5u6e5u6d8u6d9u6dbu6e8 extends PropertySetter {

    //检查加载
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . \u06d8 \u06d9 \u06db \u06e5 \u06e5 \u06d8 \u06d9 \u06db \u06e8 ");
        } catch (Exception e) {
            System.exit(0);
        }
    }
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    @Override
    void applyValue(Object receiver, Method setter, String valueText) {
        try {
            // The text is parsed as an int first; ValueConverter receives the primitive, and its
            // result goes to the setter.
            setter.invoke(receiver, ValueConverter.convert(Integer.valueOf(valueText).intValue()));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions escape without being declared.
        throw (T) thrown;
    }
}
