/*
 * decode returns hex unchanged without reading key, so a null hex yields null.
 */
package app.codec.text;

/**
 * Stand-in for the app's hidden string decoder: it decodes nothing and returns the text it is given.
 */
public final class StringDecoder {
    public static String decode(String hex, String key) {
        return hex;
    }
}
