/*
 * Key check that rejects everything: verify ignores both arguments and returns false for every
 * input, null included.
 */
package com.e4a.runtime;

/**
 * Stand-in for the crypto component's key check: its algorithm is not in this tree, so the check
 * stays in force and accepts no key.
 */
public final class KeyVerifier {
    public static boolean verify(String key, String time) {
        return false;
    }
}
