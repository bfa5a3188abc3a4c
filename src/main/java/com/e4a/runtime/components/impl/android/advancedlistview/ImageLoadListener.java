/*
 * Forwards image-loader callbacks to the owning 未来高级列表框Impl, reporting each completed, failed or
 * cancelled load through onLoadResult with a success flag and the image URI.
 */
package com.e4a.runtime.components.impl.android.advancedlistview;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageLoadListener implements ImageLoadingListener {

    /**
     * Owner that receives every load outcome, set once by the constructor.
     */
    final 未来高级列表框Impl impl;

    // Ends the process when the named class cannot be resolved
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . a d v a n c e d l i s t v i e w . I m a g e L o a d L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        // Spaces are stripped first, so the spaced string above resolves to this class's own full
        // name.
        Class.forName(name.replace(" ", ""));
    }

    ImageLoadListener(未来高级列表框Impl impl) {
        this.impl = impl;
    }

    /**
     * A load starting reports nothing; only its end reaches the owner.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The fail reason is dropped; the owner gets false and a null image.
        impl.onLoadResult(false, imageUri, null);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The bitmap goes through the owner's static convertBitmap before success is reported.
        impl.onLoadResult(true, imageUri, 未来高级列表框Impl.convertBitmap(impl, loadedImage));
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        // Cancellation is reported the same way as failure.
        impl.onLoadResult(false, imageUri, null);
    }

}
