/*
 * Applies a color designer property: Integer.valueOf parses the text as signed decimal, so "-1"
 * works while text such as "#FF0000" throws NumberFormatException. Reflection unboxes the Integer
 * for an int setter, and every failure is rethrown unchanged.
 */
package com.e4a.runtime;

import java.lang.reflect.Method;

final class ColorSetter extends PropertySetter {
    // Loads a class by name after removing all spaces from it.
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    @Override
    void applyValue(Object target, Method setter, String value) {
        try {
            setter.invoke(target, Integer.valueOf(value));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
