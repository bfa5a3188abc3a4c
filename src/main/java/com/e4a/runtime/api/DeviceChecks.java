/*
 * Four separate static tests of the running environment, each true when its signs are found: the
 * app's debuggable flag, emulator build properties, root indicators, and a package or class named
 * in the literals. They share no state, and SU_PATHS is a fixed list of file locations.
 */
package com.e4a.runtime.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * Checks of the device the app runs on, for getContext: debuggable app, emulator, root, Xposed.
 */
final class DeviceChecks {
    /**
     * The paths are checked in order, and the first one that exists gives true.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/app/Superuser.apk"};

    static boolean isDebuggable(Context context) {
        // The bitwise and keeps only FLAG_DEBUGGABLE, which is set when the app is built as
        // debuggable.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // Emulator images name themselves in the build fields and report "Android" as network operator.
    static boolean isEmulator(Context context) {
        // getSystemService can return null on a device without telephony, so the operator test
        // below is guarded.
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any one match is enough. For example, a HARDWARE value of goldfish or ranchu on its own
        // gives true.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || (telephony != null && "Android".equals(telephony.getNetworkOperatorName()));
    }

    // A system built with test keys, or an su binary in one of the usual places.
    static boolean isDeviceRooted() {
        // Build.TAGS can be null, so it is tested before contains is called.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    // The Xposed installer is present, or the Xposed bridge is loaded.
    static boolean isXposedActive(Context context) {
        try {
            // Flags 0 asks for no extra package details. A missing package throws
            // NameNotFoundException, and the method goes on to the class test.
            context.getPackageManager().getPackageInfo("de.robv.android.xposed.installer", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            // Passing false for initialize loads the class without running its static code. Only a
            // class the system class loader can see counts.
            Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
