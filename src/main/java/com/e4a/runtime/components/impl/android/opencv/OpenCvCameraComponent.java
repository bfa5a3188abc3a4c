/*
 * Non-visible component whose constructor starts loading OpenCV asynchronously. It hands
 * OpenCVLoader an OpenCvCameraView as the callback, and that callback holds a reference back to
 * this component. Apart from the class check, the class holds no state and does no further work.
 */
package com.e4a.runtime.components.impl.android.opencv;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;

import org.opencv.android.OpenCVLoader;

public class OpenCvCameraComponent extends BaseComponent implements OpenCvCameraInterface {
    static {
        // Exits the process if this class cannot be found under its original name
        try {
            String str = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . o p e n c v . O p e n C v C a m e r a C o m p o n e n t ";
            findClass(str);
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String str) throws Exception {
        // Removes the spaces before the Class.forName lookup.
        Class.forName(str.replace(" ", ""));
    }

    public OpenCvCameraComponent(ComponentContainer container) {
        super(container);
        // Starts loading OpenCV 2.4.13 asynchronously
        OpenCVLoader.initAsync("2.4.13", mainActivity.getContext(), new OpenCvCameraView(this, mainActivity.getContext()));
    }
}
