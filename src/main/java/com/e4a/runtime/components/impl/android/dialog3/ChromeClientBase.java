/*
 * Gives prompt handlers typed as this base the PageView they report to, through its page field.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.webkit.WebChromeClient;

/** Base of a PageView's chrome client: the page that its dialogs report to. */
class ChromeClientBase extends WebChromeClient {
	final PageView page;

	ChromeClientBase(PageView page) {
		this.page = page;
	}
}
