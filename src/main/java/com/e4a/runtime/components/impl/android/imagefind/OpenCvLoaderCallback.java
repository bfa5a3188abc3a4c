/*
 * Loader callback that ImageFinderImpl passes to OpenCVLoader.initAsync, built from the component
 * and an application context. It stores the component and hands the context to BaseLoaderCallback.
 * Its static block exits the process if the class lookup by name fails.
 */
package com.e4a.runtime.components.impl.android.imagefind;

import android.content.Context;

import org.opencv.android.BaseLoaderCallback;

/**
 * 用于加载OpenCV库的回调类
 */
class OpenCvLoaderCallback extends BaseLoaderCallback {

    final ImageFinderImpl      owner;

    //校验本类是否仍以原类名存在，找不到则直接退出
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . i m a g e f i n d . O p e n C v L o a d e r C a l l b a c k ");
        } catch (Exception e) {
            // The lookup failing ends the whole process.
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * No callback method is overridden, so BaseLoaderCallback's default handling applies when
     * loading completes.
     */
    OpenCvLoaderCallback(ImageFinderImpl owner,Context AppContext) {
        super(AppContext);

        this.owner  =   owner;
    }

}
