/*
 * Receives Universal Image Loader callbacks and reports each load outcome to the owning 高级列表框Impl
 * through notifyImageLoaded. Each report carries a success flag and the image URI. Only a
 * successful load also carries the image, as a byte array.
 */
package com.e4a.runtime.components.impl.android.listbox;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

// 图片加载监听器
class ImageLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    final 高级列表框Impl listBox;

    static {
        // 校验类是否存在，不存在则退出
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t b o x . I m a g e L o a d L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }
    
    ImageLoadListener(高级列表框Impl listBox) {
        this.listBox = listBox;
    }
    
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // 不需要处理
    }
    
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Failure and cancellation are reported the same way, as false with null data, so the
        // receiver cannot tell them apart.
        listBox.notifyImageLoaded(false, imageUri, null);
    }
    
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The bitmap is converted by bitmapToSafeBitmap before notifying, so the listener passes
        // bytes rather than the Bitmap itself.
        byte[] safeBitmap = listBox.bitmapToSafeBitmap(loadedImage);
        listBox.notifyImageLoaded(true, imageUri, safeBitmap);
    }
    
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        listBox.notifyImageLoaded(false, imageUri, null);
    }
}
