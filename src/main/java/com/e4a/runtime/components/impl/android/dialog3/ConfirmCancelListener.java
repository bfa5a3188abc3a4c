/*
 * Answers the pending script result with a cancel, which lets the waiting page script resume; it
 * holds only that result.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** Cancel button of a script confirm: the page's confirm() returns false. */
class ConfirmCancelListener implements DialogInterface.OnClickListener {
	final JsResult result;

	ConfirmCancelListener(PageChromeClient owner, JsResult result) {
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.cancel();
	}
}
