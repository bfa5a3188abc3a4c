package com.e4a.runtime.components.impl.android.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Click handler for a JavaScript dialog; `which` is ignored, so any button using it confirms.
 */
class _u6d8u6d9u6dbu6e8u6e5 implements DialogInterface.OnClickListener {
	final WebComponent component;
	final JsResult result;
	final String message;
	final String url;

	// Exits the process if this class cannot be found under its own name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	_u6d8u6d9u6dbu6e8u6e5(WebComponent component, JsResult res, String message, String url) {
		this.component = component;
		this.result = res;
		this.message = message;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The page's script waits until the JsResult is settled, so it is confirmed before the
		// listener runs.
		result.confirm();
		component.onConfirm(message, url);
	}
}
