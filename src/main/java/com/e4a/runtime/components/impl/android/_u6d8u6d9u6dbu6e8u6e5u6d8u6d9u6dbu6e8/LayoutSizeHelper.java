/*
 * Sets a view's width or height in the layout params it already has, then asks for a new layout
 * pass. Both setters pass the value through normalizeSize, which keeps the MATCH_PARENT and
 * WRAP_CONTENT sentinels and leaves every other number as pixels. The first use of the class runs
 * a static check that looks the class up by its own name.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e8;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutSizeHelper {
    // 启动自检：按类名加载本类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . L a y o u t S i z e H e l p e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    /**
     * Spaces are removed so the spaced-out name resolves. A failed lookup throws to the static
     * block, which exits the process.
     */
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * This writes into the view's existing layout params. A view that has none yet makes this
     * throw.
     */
    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = normalizeSize(width);
        // Setting the field alone does not re-measure the view. requestLayout schedules the pass
        // that applies the new size.
        view.requestLayout();
    }

    /**
     * This follows the same path as setWidth, so a view with no layout params throws here as well.
     */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = normalizeSize(height);
        view.requestLayout();
    }

    /**
     * WRAP_CONTENT (-2) and MATCH_PARENT (-1) pass through as layout sentinels. Any other value,
     * including other negatives, is returned unchanged and read as pixels.
     */
    private static int normalizeSize(int value) {
        switch (value) {
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            case ViewGroup.LayoutParams.MATCH_PARENT:
                return ViewGroup.LayoutParams.MATCH_PARENT;
            default:
                return value;
        }
    }
}
