/*
 * isOnMainThread compares the calling thread's looper with the main one, and assertMainThread
 * throws IllegalArgumentException when that test fails. getSnapshot copies a collection into a
 * separate ArrayList, so later changes to the copy leave the source alone.
 */
package com.bumptech.glide.util;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Util {
    /**
     * Lowercase hex digits, where index 0 to 15 gives that digit's character.
     */
    private static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();
    private static final char[] SHA_256_CHARS = new char[64];
    private static final char[] SHA_1_CHARS = new char[40];

    public static boolean isOnMainThread() {
        // A thread with no looper gets null here, so it reports false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static List getSnapshot(Collection collection) {
        // Keeps iteration order; a null collection throws at size() before anything is copied.
        List list = new ArrayList<>(collection.size());
        for (Object o : collection) {
            list.add(o);
        }
        return list;
    }

    public static void assertMainThread() {
        if (!isOnMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
