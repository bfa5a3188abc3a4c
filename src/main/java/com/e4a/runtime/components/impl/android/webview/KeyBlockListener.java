/*
 * Key listener set on the alert dialog built by JsDialogHandler. Consuming every key leaves 确定 as
 * the only way to close the dialog and settle the page's JsResult.
 */
package com.e4a.runtime.components.impl.android.webview;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener for a dialog; it ignores the key and the owner and takes every key event.
 */
class KeyBlockListener implements DialogInterface.OnKeyListener {
	final WebComponent owner;

	// Exits the process if this class cannot be found under its own name
	static {
		// A failed lookup ends the process through System.exit(0).
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . K e y B l o c k L i s t e n e r ");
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

	KeyBlockListener(WebComponent owner) {
		this.owner = owner;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Returning true consumes every key, including Back, so no key reaches the dialog's
		// default handling.
		return true;
	}
}
