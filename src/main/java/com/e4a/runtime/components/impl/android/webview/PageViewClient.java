/*
 * Forwards a WebView's page-load events to its WebComponent and decides how links are followed.
 * Page start and finish reach the component after WebViewClient's default handling. Links are
 * loaded into the component's webView unless navigationLocked is set, and both branches report the
 * URL as handled.
 */
package com.e4a.runtime.components.impl.android.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageViewClient extends WebViewClient {
	final WebComponent component;
	/**
	 * The view that is removed from the component's webView before each followed link.
	 */
	final GestureWebView gestureView;

	// Exits the process if this class cannot be found under its own name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . P a g e V i e w C l i e n t ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	PageViewClient(WebComponent component, GestureWebView gestureView) {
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
		// Called for every page start, including loads begun by shouldOverrideUrlLoading.
		component.onPageStarted(url);
	}
}
