/*
 * decode is the identity, so decode(42) returns 42 and every int comes back unchanged.
 */
package decoder;

/**
 * Stand-in for the hidden-constant decoder the OpenCV engine binder (org/opencv/engine) reads its four
 * constants through: it decodes nothing and returns the number it is given.
 */
public final class StringDecryptor {
    public static int decode(int value) {
        return value;
    }
}
