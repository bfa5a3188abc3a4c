/*
 * Property setter for text values: applyValue passes the value text through PropertyLoader.unquote
 * and invokes the reflected setter with the result as its single argument. Any failure, including
 * an InvocationTargetException from the call, is rethrown as is without being declared.
 */
package com.e4a.runtime;

import java.lang.reflect.Method;

final class AssetSetter extends PropertySetter {
    // Loads a class by name after removing all spaces from it.
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    AssetSetter() {
    }

    @Override
    void applyValue(Object obj, Method method, String str) {
        try {
            method.invoke(obj, new Object[]{PropertyLoader.unquote(str)});
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
