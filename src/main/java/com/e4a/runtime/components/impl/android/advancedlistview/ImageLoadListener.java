package com.e4a.runtime.components.impl.android.advancedlistview;

import android.graphics.Bitmap;
import android.view.View;

import com.u6e5u6e5.u6e5._u6d8u6d9u6dbu6e5.u6e5._u6d8u6d9u6dbu6e5;
import com.u6e5u6e5.u6e5._u6d8u6d9u6dbu6e5._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.u6e5_2;

class ImageLoadListener implements u6e5_2 {

    final u672au6765u9ad8u7ea7u5217u8868u6846Impl impl;

    // Ends the process when the named class cannot be resolved
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . a d v a n c e d l i s t v i e w . I m a g e L o a d L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        // Spaces are removed before lookup, so the spaced-out literal in the static block resolves
        // as one class name.
        Class.forName(name.replace(" ", ""));
    }

    ImageLoadListener(u672au6765u9ad8u7ea7u5217u8868u6846Impl impl) {
        this.impl = impl;
    }

    /**
     * Does nothing; only the other three callbacks report to impl.
     */
    @Override
    public void _ۘۙۛۥ(String imageUri, View view) {

    }

    @Override
    public void ۥ(String imageUri, View view, _u6d8u6d9u6dbu6e5 failReason) {
        // Failure reports false with a null bitmap, the same as the overload below.
        impl.onLoadResult(false, imageUri, null);
    }

    @Override
    public void ۥ(String imageUri, View view, Bitmap loadedImage) {
        impl.onLoadResult(true, imageUri, u672au6765u9ad8u7ea7u5217u8868u6846Impl.convertBitmap(impl, loadedImage));
    }

    @Override
    public void ۥ(String imageUri, View view) {
        impl.onLoadResult(false, imageUri, null);
    }

}
