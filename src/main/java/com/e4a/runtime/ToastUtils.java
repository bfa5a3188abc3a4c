/*
 * Shows a toast on the given activity. Any duration other than 0 means long, so both 1 and -5
 * select LENGTH_LONG.
 */
package com.e4a.runtime;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a short toast (duration 0) or a long one; non-zero offsets move it from the bottom centre.
 */
public final class ToastUtils {
    public static void showToast(Activity activity, String text, int duration, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(activity, text, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        if (xOffset != 0 || yOffset != 0) {
            // Keeps the toast's current gravity and changes only the offsets.
            toast.setGravity(toast.getGravity(), xOffset, yOffset);
        }
        toast.show();
    }
}
