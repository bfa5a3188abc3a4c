/*
 * decrypt returns hex unchanged and never reads key; null in gives null out.
 */
package app.util.crypto;

/**
 * Stand-in for the app's hidden string decryption: it decodes nothing and returns the text it is
 * given.
 */
public final class StringDecryptor {
    public static String decrypt(String hex, String key) {
        return hex;
    }
}
