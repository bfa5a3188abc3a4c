/*
 * Handles the 确定 button of a page's alert dialog built by JsDialogHandler. It settles the JsResult
 * so the page's script resumes, then tells the WebComponent the message and the page URL.
 */
package com.e4a.runtime.components.impl.android.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Click handler for a JavaScript dialog; `which` is ignored, so any button using it confirms.
 */
class JsConfirmListener implements DialogInterface.OnClickListener {
	final WebComponent component;
	final JsResult result;
	final String message;
	/**
	 * The message and URL are stored only to be passed on to onConfirm.
	 */
	final String url;

	// Exits the process if this class cannot be found under its own name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . J s C o n f i r m L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	/**
	 * Each instance serves one dialog, since it holds that dialog's JsResult.
	 */
	JsConfirmListener(WebComponent component, JsResult res, String message, String url) {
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
