/*
 * Turns each image loader outcome into the owner's image-loaded event. A completed load reports
 * success with the bitmap encoded as PNG bytes. A failed or cancelled load reports failure with
 * null data, and the start of a load reports nothing.
 */
package com.e4a.runtime.components.impl.android.imagelist;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageLoadCallback implements ImageLoadingListener {
	final 图片列表框Impl owner;

	ImageLoadCallback(图片列表框Impl impl) {
		owner=impl;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
        owner.fireImageLoaded(false,imageUri,null);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        owner.fireImageLoaded(true,imageUri,owner.toPngBytes(bitmap));
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason reason) {
        owner.fireImageLoaded(false,imageUri,null);
	}

}
