/*
 * Translates the gestures a GestureDetector recognizes into the numeric codes of
 * WebComponent.onGesture, reaching the component through the view's holder field. Each callback
 * returns false, so the touch is reported to the detector's caller as not consumed.
 */
package com.e4a.runtime.components.impl.android.webview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Sends gesture codes to holder.onGesture: 0 single tap, 1 double tap, 2-5 fling, 6-9 scroll.
 */
class WebGestureListener extends GestureDetector.SimpleOnGestureListener {
	final GestureWebView webView;
	final WebComponent holder;

	// Exits the process if this class cannot be found under its own name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . W e b G e s t u r e L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	WebGestureListener(GestureWebView webView, WebComponent holder) {
		this.webView = webView;
		this.holder = holder;
	}

	@Override
	public boolean onDoubleTap(MotionEvent event) {
		// GestureDetector confirms a single tap only when no second tap follows, so a double tap
		// sends 1 with no 0 before it.
		webView.holder.onGesture(1);
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent event) {
		webView.holder.onGesture(0);
		// A confirmed single tap also gives the view focus.
		webView.focusView();
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Deltas are start minus end, so dx > 0 means a leftward fling. Start x=300 and end x=100
		// give dx=200 and code 4. Up gives 2, down 3, right 5. Equal deltas count as vertical.
		int dx = (int) (e1.getRawX() - e2.getRawX());
		int dy = (int) (e1.getRawY() - e2.getRawY());
		// Start (100, 500) and end (120, 200) give dx=-20 and dy=300, so the vertical branch wins
		// and the code is 2.
		int direction = Math.abs(dx) > Math.abs(dy) ? (dx > 0 ? 4 : 5) : (dy > 0 ? 2 : 3);
		webView.holder.onGesture(direction);
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Scroll distances are previous minus current, so positive distanceX means moving left
		// (8). Equal distances count as vertical.
		int direction = Math.abs(distanceX) > Math.abs(distanceY) ? (distanceX > 0 ? 8 : 9)
				: (distanceY > 0 ? 6 : 7);
		// onScroll fires again and again during one drag, so a single drag can send many codes
		// from 6 to 9. For example, distanceX=-12 and distanceY=3 give 9.
		webView.holder.onGesture(direction);
		return false;
	}

}
