/*
 * Wraps a GestureWebView with JavaScript enabled and turns its page, gesture and dialog callbacks
 * into events raised on this component through EventDispatcher. createView builds the view and
 * installs the page and dialog clients, each given this component. createView must run before any
 * method that uses webView, or that method throws NullPointerException. The two flags are only
 * written here; nothing in this class reads them.
 */
package com.e4a.runtime.components.impl.android.webview;

import android.view.GestureDetector;
import android.view.View;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.events.EventDispatcher;

/**
 * 浏览框: a WebView that raises its page events, the codes of the gestures made on it and the
 * buttons pressed in a page's alert and prompt dialogs.
 */
public class WebComponent extends BaseViewComponent implements WebApi {
	GestureWebView webView;
	GestureDetector gestureDetector;
	boolean wrapContentHeight;
	boolean navigationLocked;

	public WebComponent(ComponentContainer container) {
		super(container);
	}

	@Override
	protected View createView() {
		// The view is given this component, and the gesture listener reaches onGesture through the
		// view's holder.
		webView = new GestureWebView(this, mainActivity.getContext());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new PageViewClient(this, webView));
		webView.setWebChromeClient(new JsDialogHandler(this));
		return webView;
	}

	public void loadUrl(String url) {
		webView.loadUrl(url);
	}

	public void loadHtml(String html) {
		// The HTML is loaded straight from the string as UTF-8 text/html, with no base or history
		// URL.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}

	/** While locked, links the page follows load nothing. */
	public void setNavigationLocked(boolean locked) {
		navigationLocked = locked;
	}

	/** The view takes the height of its content. */
	public void setWrapContentHeight(boolean wrap) {
		wrapContentHeight = wrap;
		// Layout is requested again so the new height rule applies on the next measure pass.
		webView.requestLayout();
	}

	@Override
	public void release() {
		// After destroy the view must not be used again.
		webView.destroy();
	}

	/** Hidden-string stand-in (owner's rule): it decodes nothing. */
	@Override
	public void decrypt(String text) {
	}

	public void onPageStarted(String url) {
		EventDispatcher.dispatch(this, "开始载入", url);
	}

	public void onPageFinished(String url) {
		EventDispatcher.dispatch(this, "载入完毕", url);
	}

	/** The OK button of a page's alert. */
	public void onConfirm(String message, String url) {
		EventDispatcher.dispatch(this, "信息框被单击", message, url);
	}

	/** 0 tap, 1 double tap, 2-5 fling up/down/left/right, 6-9 scroll. */
	public void onGesture(int code) {
		EventDispatcher.dispatch(this, "触摸手势", code);
	}

	/** A page's prompt closed: button 0 OK, 1 cancel, with the text typed. */
	public void onPromptResult(String url, String message, String text, int button) {
		// Arguments go out url first, while onConfirm sends the message first.
		EventDispatcher.dispatch(this, "输入框被单击", url, message, text, button);
	}
}
