package org.opencv.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for OpenCV's Android base loader callback: logs whether OpenCV loaded (tag "OpenCVLoader").
 */
public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    public BaseLoaderCallback(Context context) {
    }

    @Override
    public void onManagerConnected(int status) {
        if (status == SUCCESS) {
            Log.i("OpenCVLoader", "OpenCV loaded successfully");
        } else {
            // Failure is only logged; OpenCV's own callback shows a dialog.
            Log.e("OpenCVLoader", "OpenCV failed to load, status " + status);
        }
    }
}
