/*
 * Property setter that parses the text with Integer.valueOf and passes the boxed int to the
 * setter, so the typeface must be given as a plain number. The static block ends the process if
 * the class lookup fails, and errors reach PropertySetter.apply unwrapped.
 */
package com.e4a.runtime;

import java.lang.reflect.Method;

final class TypefaceSetter extends PropertySetter {

    //检查加载
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . T y p e f a c e S e t t e r ");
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
            // A name such as "bold" fails to parse with NumberFormatException, which apply reports
            // with a toast.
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
