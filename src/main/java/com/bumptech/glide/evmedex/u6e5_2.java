package com.bumptech.glide.evmedex;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class u6e5_2 {
    private static final char[] ۥ = "0123456789abcdef".toCharArray();
    private static final char[] ۥۘۙۛۨ = new char[64];
    private static final char[] _ۘۙۛۥ = new char[40];

    public static boolean _ۘۙۛۥ() {
        // A thread with no looper gets null here, so it reports false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static List ۥ(Collection collection) {
        // Keeps iteration order; a null collection throws at size() before anything is copied.
        List list = new ArrayList<>(collection.size());
        for (Object o : collection) {
            list.add(o);
        }
        return list;
    }

    public static void ۥ() {
        if (!_ۘۙۛۥ()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
