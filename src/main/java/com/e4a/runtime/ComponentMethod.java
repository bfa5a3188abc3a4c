/*
 * Kept at runtime so it can be read by reflection; type and defaultValue are both the empty string
 * when omitted.
 */
package com.e4a.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A designer property: its type and its default value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ComponentMethod {
    String type() default "";
    String defaultValue() default "";
}
