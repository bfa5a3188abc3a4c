package com.e4a.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A designer property. The files write its type as editorType, type, name or _ۘۙۛۥ, and its
 * default value as defaultValue, version or ۥ; each use sets one of each.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ComponentMethod {
    String editorType() default "";
    String type() default "";
    String name() default "";
    String _ۘۙۛۥ() default "";
    String defaultValue() default "";
    String version() default "";
    String ۥ() default "";
}
