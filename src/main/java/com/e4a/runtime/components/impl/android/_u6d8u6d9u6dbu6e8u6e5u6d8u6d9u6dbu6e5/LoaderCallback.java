/*
 * Ties the OpenCV asynchronous load to the capture component by holding it in owner. No callback
 * method is overridden here, so load results go through the base class unchanged.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.content.Context;

import org.opencv.android.BaseLoaderCallback;

/**
 * The callback ScreenCaptureImpl hands to OpenCVLoader.initAsync; BaseLoaderCallback's handling applies.
 */
class LoaderCallback extends BaseLoaderCallback {
	final ScreenCaptureImpl owner;

	LoaderCallback(ScreenCaptureImpl owner, Context context) {
		super(context);
		this.owner = owner;
	}
}
