package org.opencv.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;

/**
 * Stand-in for OpenCV's Android loader, which binds the OpenCV Manager service (not on this host):
 * it loads the native library of the served OpenCV package (org.bytedeco:opencv, the version it
 * ships whatever version is asked for) and posts the outcome to the callback on the main thread.
 */
public class OpenCVLoader {

    public static boolean initAsync(String version, Context context, final LoaderCallbackInterface callback) {
        int loaded;
        try {
            // The native load runs on the calling thread before initAsync returns; only the
            // callback waits for the main looper.
            Loader.load(opencv_java.class);
            loaded = LoaderCallbackInterface.SUCCESS;
        } catch (Throwable e) {
            Log.e("OpenCVLoader", "native library not loaded", e);
            loaded = LoaderCallbackInterface.INIT_FAILED;
        }
        final int status = loaded;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onManagerConnected(status);
            }
        });
        return true;
    }
}
