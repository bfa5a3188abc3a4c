package com.e4a.runtime.components.impl.android.dialog3;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * OK-button handler for a script alert. Confirming the result lets the page's script continue past
 * alert().
 */
class _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8 implements DialogInterface.OnClickListener {
	final _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5 owner;
	final JsResult result;

	// Exits if this class cannot be resolved under its original name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 3 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	_u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8(_u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5 owner,JsResult result) {
		this.owner=owner;
		this.result=result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
}
