package com.e4a.runtime;

import java.lang.reflect.Method;

final class _u6d8u6d9u6dbu6e5u6e5u6d8u6d9u6dbu6e5 extends PropertySetter {

    //检查加载
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");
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
            // Whole numbers within int range only; "1.5" or an overflowing value throws
            // NumberFormatException.
            setter.invoke(receiver, Integer.valueOf(valueText));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
