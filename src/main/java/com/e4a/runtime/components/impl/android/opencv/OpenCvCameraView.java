/*
 * Loader callback given to OpenCVLoader.initAsync. It inherits its handling of the load result
 * from BaseLoaderCallback and adds only a link to the component that created it.
 */
package com.e4a.runtime.components.impl.android.opencv;

import android.content.Context;

import org.opencv.android.BaseLoaderCallback;

class OpenCvCameraView extends BaseLoaderCallback {
    static {
        // Exits the process if this class cannot be found under its original name
        try {
            String str = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . o p e n c v . O p e n C v C a m e r a V i e w ";
            findClass(str);
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String str) throws Exception {
        Class.forName(str.replace(" ", ""));
    }

    /**
     * Set once in the constructor and not read anywhere in this class.
     */
    final OpenCvCameraComponent owner;

    OpenCvCameraView(OpenCvCameraComponent owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
