package com.e4a.runtime.events;

import com.e4a.runtime.errors.ErrorReporter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Binds an event handler method named {@code fieldName$eventName} on a target object
 * together with the public field {@code fieldName} that holds the event source.
 */
final class ReflectTarget {

    private final Object target;
    private Method method;
    private Field field;

    /**
     * Takes the first public method with a matching name. If none matches, method stays null.
     */
    ReflectTarget(Object target, String fieldName, String eventName) {
        this.target = target;
        Class<?> clazz = target.getClass();
        Method[] methods = clazz.getMethods();
        for (Method m : methods) {
            if (m.getName().equals(fieldName + "$" + eventName)) {
                method = m;
                break;
            }
        }
        try {
            // If the field is missing, it stays null, so getFieldValue returns null and no
            // dispatch reaches this target.
            field = clazz.getField(fieldName);
        } catch (NoSuchFieldException e) {
            // don't care
        }
    }

    Object getFieldValue() {
        Object obj = null;
        if (field != null) {
            try {
                obj = field.get(target);
            } catch (IllegalAccessException e) {
                // don't care
            }
        }
        return obj;
    }

    void invoke(Object... args) {
        try {
            // Anything thrown is reported rather than propagated, so the other targets in a
            // dispatch still run.
            method.invoke(target, args);
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }
}
