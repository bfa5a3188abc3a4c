/*
 * Static helpers that expose the app context and main activity, screen and navigation bar sizes,
 * MD5 and signing-certificate strings, resource reading, PNG saving and device checks. Screen
 * width and height come from the context's window service. The navigation bar, signature and get
 * methods call mainActivity.getInstance(), so the activity instance must exist before they are
 * used. md5 encodes its input through getBytes, and the device checks delegate to DeviceChecks.
 */
package com.e4a.runtime.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.e4a.runtime.AppContextHolder;
import com.e4a.runtime.TextCodec;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.ComponentInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

@ComponentInfo
public final class getContext {

    public static mainActivity get() {
        return mainActivity.getInstance();
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    /**
     * Uses getRealSize, so the width includes system bar area, not only the app window; getHeight
     * does the same lookup for the y extent.
     */
    public  static  int getWidth(){
        Context context = getContext();
        WindowManager windowManager = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        Point point = new Point();
        Display display = windowManager.getDefaultDisplay();
        display.getRealSize(point);
        int width = point.x;
        int high = point.y;
        return width;
    }
    public  static  int getHeight(){
        Context context = getContext();
        WindowManager windowManager = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        Point point = new Point();
        Display display = windowManager.getDefaultDisplay();
        display.getRealSize(point);
        int width = point.x;
        int high = point.y;
        return high;
    }
    public  static  int getNavigationHeight(){
        int rid, ret = 0;
        // Looks up the system bool config_showNavigationBar. An id of 0 means the platform lacks
        // that resource, so the result stays 0 and navigation_bar_height is never read.
        rid = mainActivity.getInstance().getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if(rid != 0 && mainActivity.getInstance().getResources().getBoolean(rid)) {
            rid = mainActivity.getInstance().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            // Pixel size of the platform navigation_bar_height dimension, read only when the bar
            // is configured to show.
            ret = mainActivity.getInstance().getResources().getDimensionPixelSize(rid);
        }
        return ret;
    }
    /**
     * Compares the full display metrics with the app-visible metrics, and any surplus on either
     * axis counts as a shown bar. For example, a real size of 1080x2400 against a visible
     * 1080x2256 differs by 144 rows, so the method returns true.
     */
    public static boolean isNavigationBarShow() {
        WindowManager windowManager = mainActivity.getInstance().getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = null;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        realDisplayMetrics = new DisplayMetrics();
        // API 17 and up calls getRealMetrics directly. Older levels try it by reflection, and if
        // that fails the metrics are reset to defaults, so the comparison then rests on those
        // defaults.
        if (Build.VERSION.SDK_INT >= 17) {
            d.getRealMetrics(realDisplayMetrics);
        } else {
            try {
                Class<?> c = Class.forName("android.view.Display");
                Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(d, realDisplayMetrics);
            } catch (Exception e) {
                realDisplayMetrics.setToDefaults();
            }
        }
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }
    public static String md5(String data) {
        // Encodes the text as UTF-8 through getBytes, then passes the bytes to TextCodec.md5Hex.
        return TextCodec.md5Hex(getBytes(data, "UTF-8"));
    }

    public static String signatures(String packageName) {
        String signature = "";

        try
        {
            PackageInfo packageInfo =
                    mainActivity.getInstance().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only the first signer's certificate is returned, as its character string. An unknown
            // package leaves the empty string.
            signature = packageInfo.signatures[0].toCharsString();
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return signature;
    }

    /**
     * Reads the class-path resource into a buffer sized by available() and returns its length. A
     * missing resource or a read error is caught and yields 0.
     */
    public static int getfile(String name) {
        int len = 0;
        try {
            InputStream stream = getContext().getClass().getResourceAsStream(name);
            byte[] data = null;
            if (stream != null) {
                data = new byte[stream.available()];
                stream.read(data);
                stream.close();
            }
            len = data.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return len;

    }
    public static byte[] getBytes(String s, String charset) {
        byte[] bytes;
        try {
            bytes = s.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name yields an empty array instead of an exception.
            bytes = new byte[]{};
        }
        return bytes;
    }

    public static boolean saveBitmap(Bitmap bitmap, String pathName) {
        File file = new File(pathName);
        boolean success = false;
        BufferedOutputStream stream = null;
        try {
            stream = new BufferedOutputStream(new FileOutputStream(file));
            // Writes PNG, so the quality of 100 does not change the lossless output. The result is
            // whatever compress returns, and it stays false if opening the file throws.
            success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Closing in finally releases the file handle whether compress succeeds or throws.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return success;
    }



    /**
     * These four checks delegate to DeviceChecks and add no logic of their own.
     */
    public static boolean isDebuggable(Context context) {
        return DeviceChecks.isDebuggable(context);
    }

    public static boolean isEmulator(Context context) {
        return DeviceChecks.isEmulator(context);
    }

    public static boolean isDeviceRooted() {
        return DeviceChecks.isDeviceRooted();
    }

    public static boolean isXposedActive(Context context) {
        return DeviceChecks.isXposedActive(context);
    }

}
