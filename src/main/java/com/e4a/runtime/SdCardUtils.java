/*
 * Reports the external storage root path only when that storage is mounted and writable by this
 * process.
 */
package com.e4a.runtime;

import android.os.Environment;

@ComponentInfo
public final class SdCardUtils {
    // Loads a class by name after removing all spaces from it.
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Both conditions must hold. A mounted but read-only card, or missing storage, gives an empty
     * string, so callers test for "" rather than null.
     */
    public static String getSdCardPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.getExternalStorageDirectory().canWrite()) {
            return Environment.getExternalStorageDirectory().getPath();
        }
        return "";
    }
}
