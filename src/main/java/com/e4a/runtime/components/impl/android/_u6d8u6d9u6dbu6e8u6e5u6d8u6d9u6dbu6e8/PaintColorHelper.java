/*
 * Reads and writes a Paint's colour as a single ARGB int. The setter splits that int into RGB and
 * alpha. A zero alpha byte switches the paint to CLEAR, while any other alpha removes the transfer
 * mode, so each branch undoes the other.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e8;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class PaintColorHelper {
    // 启动自检：按类名加载本类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . P a i n t C o l o r H e l p e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public static int getArgbColor(Paint paint) {
        // Paint.getColor already holds alpha in its top byte, so the OR keeps that byte. For
        // example, 0x80FF0000 reads back unchanged.
        return (paint.getAlpha() << 24) | paint.getColor();
    }

    /**
     * An alpha byte of zero switches the paint to CLEAR, so drawing erases pixels instead of
     * leaving them unchanged.
     */
    public static void setArgbColor(Paint paint, int value) {
        if ((value & 0xFF000000) == 0) {
            // The RGB bits of value are not applied on this branch, so a later getArgbColor gives
            // the earlier RGB with alpha 0.
            paint.setAlpha(0);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            // RGB is set first and alpha second, because setColor also overwrites alpha. For
            // example, 0x80FF0000 gives colour 0xFF0000 and alpha 0x80 (128). The mask after the
            // shift keeps alpha in 0–255 although the int is negative.
            paint.setColor(value & 0x00FFFFFF);
            paint.setAlpha((value >> 24) & 0xFF);
            paint.setXfermode(null);
        }
    }
}
