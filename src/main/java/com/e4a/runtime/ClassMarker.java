/*
 * ComponentInfo.decode is an identity on int: it returns code unchanged.
 */
package com.e4a.runtime;

/**
 * Stand-in for the decoder of TimestampHelper's hidden constants: it decodes nothing and returns
 * the number it is given.
 */
final class ClassMarker {
    static final class ComponentInfo {
        static int decode(int code) {
            return code;
        }
    }
}
