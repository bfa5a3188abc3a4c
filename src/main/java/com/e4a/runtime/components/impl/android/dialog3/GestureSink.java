/*
 * WebView subclass that feeds each touch to a GestureDetector before normal dispatch. The
 * detector's listener gets both this view and the page, so recognised gestures can become page
 * events.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/** The WebView of a PageView: every touch also goes to a detector whose codes reach the page. */
class GestureSink extends WebView {
	final PageView dispatcher;
	private final GestureDetector detector;

	GestureSink(PageView page, Context context) {
		super(context);
		dispatcher = page;
		detector = new GestureDetector(context, new GestureListener(this, page));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The detector's return value is ignored, so the WebView still scrolls and handles clicks
		// as usual.
		detector.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/** A tap gives the view focus. */
	void onTap() {
		requestFocus();
	}
}
