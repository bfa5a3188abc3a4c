/*
 * Scrolls a vertical scroll view to its top when run, so VerticalScrollComponent.滚动到顶部 can post
 * the jump to a Handler instead of doing it at once.
 */
package com.e4a.runtime.components.impl.android;

import android.widget.ScrollView;

class ScrollUpRunnable implements Runnable {
	final VerticalScrollComponent owner;
	final ScrollView view;

	// Exits the app when this class cannot be resolved by name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . S c r o l l U p R u n n a b l e ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	ScrollUpRunnable(VerticalScrollComponent owner, ScrollView view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void run() {
		// FOCUS_UP jumps to the start of the content, not one page up.
		view.fullScroll(ScrollView.FOCUS_UP);
	}
}
