package com.e4a.runtime.components.impl.android.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class _u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8 extends WebViewClient {
	final WebComponent component;
	final _u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8 gestureView;

	// Exits the process if this class cannot be found under its own name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	_u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8(WebComponent component, _u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8 gestureView) {
		this.component = component;
		this.gestureView = gestureView;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// The listener is notified only after the default handling has run.
		component.onPageFinished(url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// When navigation is not locked, the URL is loaded into the component's own WebView.
		// Returning true keeps the system from also handling it, so a locked component loads nothing.
		if (!component.navigationLocked) {
			// gestureView is detached from component.webView before the new load starts.
			component.webView.removeView(gestureView);
			component.webView.loadUrl(url);
			return true;
		}
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		component.onPageStarted(url);
	}
}
