/*
 * Estimates the keyboard height after each layout as the decor view height minus the bottom of the
 * visible window frame, and reports it only when it differs from the last layout's value.
 */
package com.e4a.runtime.components.impl.android.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	KeyboardLayoutListener(View view, KeyboardListener listener) {
		this.view = view;
		this.listener = listener;
		this.lastHeight = -1;
	}

	@Override
	public void onGlobalLayout() {
		Rect rect = new Rect();
		view.getWindowVisibleDisplayFrame(rect);
		int visibleHeight = rect.bottom;
		int totalHeight = view.getHeight();
		int keyboardHeight = totalHeight - visibleHeight;

		if (lastHeight != keyboardHeight) {
			// The keyboard counts as shown once the visible frame drops to 80% of the view or less
			boolean opened = visibleHeight / (double) totalHeight > 0.8;
			// For a 2000 px view with a frame bottom of 1200, the ratio is 0.6, so the second
			// argument is true and the height is 800.
			listener.onKeyboardChanged(keyboardHeight, opened ? false : true);
		}
		lastHeight = keyboardHeight;
	}

	final KeyboardListener listener;
	final View view;
	int lastHeight;

}
