package com.e4a.runtime.components.impl.android.opencv;

import android.content.Context;

import org.opencv.android.BaseLoaderCallback;

/**
 * Loader callback that OpenCvCameraComponent passes to OpenCVLoader.initAsync.
 */
class OpenCvCameraView extends BaseLoaderCallback {
    static {
        // Exits the process if this class cannot be found under its original name
        try {
            String str = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06e5 \u06e5 \u06e5 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 \u06d8 \u06d9 \u06db \u06e8 ";
            findClass(str);
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String str) throws Exception {
        Class.forName(str.replace(" ", ""));
    }

    final OpenCvCameraComponent owner;

    /**
     * The context goes to BaseLoaderCallback; owner is the component that started the load.
     */
    OpenCvCameraView(OpenCvCameraComponent owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
