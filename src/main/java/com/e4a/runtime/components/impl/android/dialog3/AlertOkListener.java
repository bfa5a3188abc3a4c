/*
 * Positive-button handler shared by the alert and confirm dialogs of a page. Pressing it confirms
 * the pending script result, so alert() returns and confirm() returns true.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * OK-button handler for a script alert. Confirming the result lets the page's script continue past
 * alert().
 */
class AlertOkListener implements DialogInterface.OnClickListener {
	final PageChromeClient owner;
	/**
	 * The pending script call that this button answers; until it is confirmed or cancelled, the
	 * page's script stays waiting.
	 */
	final JsResult result;

	// Exits if this class cannot be resolved under its original name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 3 . A l e r t O k L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	AlertOkListener(PageChromeClient owner,JsResult result) {
		this.owner=owner;
		this.result=result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
}
