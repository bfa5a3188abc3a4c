/*
 * Property setter that parses the initializer text as an int, wraps it with IntegerVariant.ofInt
 * and passes the result to the setter by reflection. The static block ends the process if
 * Class.forName cannot resolve the class name once its spaces are removed. Parse and invocation
 * failures are rethrown unchanged, so PropertySetter.apply decides how each one is handled.
 */
package com.e4a.runtime;

import com.e4a.runtime.types.IntegerVariant;

import java.lang.reflect.Method;

final class LayoutSetter extends PropertySetter {

    //检查加载
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . L a y o u t S e t t e r ");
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
            // The text is parsed as an int first; IntegerVariant.ofInt wraps it, and its
            // result goes to the setter.
            setter.invoke(receiver, IntegerVariant.ofInt(Integer.valueOf(valueText).intValue()));
        } catch (Throwable ex) {
            // Text such as "12px" or "" throws NumberFormatException, which is an
            // IllegalArgumentException, so apply shows a toast for it.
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
