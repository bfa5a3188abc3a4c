/*
 * Applies a boolean designer property by reflection, mapping the value text to true or false and
 * calling the setter with it. The static block runs at class initialization and ends the process
 * with System.exit(0) if the class cannot be loaded under its own name with spaces removed.
 */
package com.e4a.runtime;

import java.lang.reflect.Method;

final class BooleanSetter extends PropertySetter {

    //检查加载
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . B o o l e a n S e t t e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }
    /**
     * Every space is removed before Class.forName, so the spaced name in the static block resolves
     * to this class's fully qualified name.
     */
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }
    
    @Override
    void applyValue(Object receiver, Method setter, String valueText) {
        try {
            // Only the exact text "True" passes true; "true" or any other text passes false, and
            // null throws.
            setter.invoke(receiver, valueText.equals("True"));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions pass through unwrapped; the return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
