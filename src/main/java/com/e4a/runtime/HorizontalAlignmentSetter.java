/*
 * Applies an alignment designer property as an int: text such as "1" becomes Integer 1 and is
 * passed to the reflected setter. A leading plus sign is accepted, but surrounding spaces are not
 * trimmed, so " 1" throws. The static block exits the process when the class, found by its spaced
 * name with spaces removed, cannot be loaded.
 */
package com.e4a.runtime;

import java.lang.reflect.Method;

final class HorizontalAlignmentSetter extends PropertySetter {

    //检查加载
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . H o r i z o n t a l A l i g n m e n t S e t t e r ");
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
            // Text must be a whole number within int range, else NumberFormatException, which is
            // rethrown unchecked.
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
