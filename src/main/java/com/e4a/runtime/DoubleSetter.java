/*
 * Applies a double designer property: the text is parsed with Double.valueOf, and reflection
 * unboxes the result for a double parameter, so "2.5" arrives as 2.5. Loading the class first runs
 * a static block that exits the process if the class, looked up by its spaced name with spaces
 * removed, cannot be found.
 */
package com.e4a.runtime;

import java.lang.reflect.Method;

final class DoubleSetter extends PropertySetter {

    //检查加载
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . D o u b l e S e t t e r ");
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
            // Unparsable text throws NumberFormatException; exceptions from the setter arrive
            // wrapped in InvocationTargetException and are rethrown as is.
            setter.invoke(receiver, Double.valueOf(valueText));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
