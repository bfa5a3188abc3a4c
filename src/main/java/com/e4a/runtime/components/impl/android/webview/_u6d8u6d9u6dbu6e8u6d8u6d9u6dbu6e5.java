package com.e4a.runtime.components.impl.android.webview;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener for a dialog; it ignores the key and the owner and takes every key event.
 */
class _u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 implements DialogInterface.OnKeyListener {
	final WebComponent owner;

	// Exits the process if this class cannot be found under its own name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	/**
	 * Spaces are removed before the lookup, so the name may be written with a space between
	 * characters.
	 */
	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	_u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5(WebComponent owner) {
		this.owner = owner;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Returning true consumes every key, including Back, so no key reaches the dialog's
		// default handling.
		return true;
	}
}
