/*
 * A WebView that feeds every touch to a gesture detector and can size itself to its content. The
 * constructor builds the detector and stores it, along with this view, on the owning WebComponent.
 * dispatchTouchEvent passes touches to that detector, and onMeasure reads the holder's
 * wrapContentHeight flag on each measure pass.
 */
package com.e4a.runtime.components.impl.android.webview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/** 支持手势检测的WebView */
class GestureWebView extends WebView {
	final WebComponent holder;

	// Exits the process if this class cannot be found under its own name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . G e s t u r e W e b V i e w ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public GestureWebView(WebComponent webViewHolder, Context context) {
		super(context);
		// The listener receives both this view and the holder.
		WebGestureListener gestureListener = new WebGestureListener(this, webViewHolder);
		// The detector is kept on the holder, and dispatchTouchEvent reads it from there, so it
		// must exist before the first touch.
		webViewHolder.gestureDetector = new GestureDetector(gestureListener);
		this.holder = webViewHolder;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The detector sees every event first. Its result is ignored, so the WebView still scrolls
		// and clicks as usual.
		holder.gestureDetector.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With wrapContentHeight, height becomes AT_MOST with a huge limit, so the view takes its
		// content height. The shift keeps the size inside MeasureSpec's 30-bit size field
		// (536870911).
		super.onMeasure(widthMeasureSpec,
				holder.wrapContentHeight ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST)
						: heightMeasureSpec);
	}

	/**
	 * Asks for input focus; requestFocus may refuse, and its result is dropped here.
	 */
	public void focusView() {
		requestFocus();
	}
}
