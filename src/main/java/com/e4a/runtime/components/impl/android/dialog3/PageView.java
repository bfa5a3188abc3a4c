/*
 * Public component that owns the WebView and the state its helpers share. createView builds the
 * view with scripts on, a PageChromeClient and the JS bridge; the helper classes then call back
 * into the package-private methods here, each of which raises one component event. dialogEnabled
 * is read by the chrome client on each script dialog. fileCallback is filled by the chooser and
 * answered in onActivityResult, which is reached because the constructor registers this component
 * as an activity-result listener.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;

import com.e4a.runtime.android.ActivityResultListener;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.support.IntHolder;

/**
 * 浏览框 with popup windows, script dialogs, a JS bridge and a file chooser. It raises the load
 * progress, the size of the view once a page is loaded, the codes of the gestures made on it, the
 * links popups follow, the buttons of a page's prompt and the calls made through the bridge.
 */
public class PageView extends BaseViewComponent implements ActivityResultListener {
	/** Name under which a page's script reaches the bridge: android.jsAndroid(text). */
	static final String BRIDGE = "android";
	/**
	 * Set only in createView, so loadUrl and loadHtml need the view to be created first.
	 */
	GestureSink webView;
	boolean dialogEnabled = true;
	/**
	 * At most one pending chooser callback; it is null when none is waiting.
	 */
	ValueCallback<Uri[]> fileCallback;

	public PageView(ComponentContainer container) {
		super(container);
		mainActivity.getInstance().addActivityResultListener(this);
	}

	@Override
	protected View createView() {
		webView = new GestureSink(this, mainActivity.getContext());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new PageChromeClient(this, webView));
		webView.addJavascriptInterface(new JsBridge(this), BRIDGE);
		return webView;
	}

	public void loadUrl(String url) {
		webView.loadUrl(url);
	}

	public void loadHtml(String html) {
		// Passes null for both the base URL and the history URL; the HTML is read as UTF-8 text.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}

	/** Off, a page's alert, confirm and prompt are accepted at once without a dialog. */
	public void setDialogEnabled(boolean enabled) {
		dialogEnabled = enabled;
	}

	/** At 100 the page is loaded, and its view's size is reported (绘制完毕) from a thread of its own. */
	void notifyProgress(int progress) {
		EventDispatcher.dispatch(this, "进度改变", progress);
		if (progress == 100) {
			new Thread(new LoopRunner(this)).start();
		}
	}

	/** The handler may set the flag: 1 load, 2 open outside, 3 drop. */
	void checkNavigation(String url, IntHolder flag) {
		// The flag object is shared with the handler, so the caller reads whatever value the
		// handler leaves after dispatch returns.
		EventDispatcher.dispatch(this, "即将跳转", url, flag);
	}

	/** 0 tap, 1 double tap, 2-5 fling up/down/left/right, 6-9 scroll. */
	void dispatch(int code) {
		EventDispatcher.dispatch(this, "触摸手势", code);
	}

	/** A page's prompt closed: button 0 OK, 1 cancel, with the text typed. */
	void onPromptResult(String url, String message, String text, int button) {
		EventDispatcher.dispatch(this, "输入框被单击", url, message, text, button);
	}

	void onJsCall(String text) {
		EventDispatcher.dispatch(this, "接口事件", text);
	}

	/** The file picked in the chooser a page opened (request 100) goes back to the page; none is null. */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results for other request codes are ignored; a missing callback means no chooser is
		// waiting.
		if (requestCode == 100 && fileCallback != null) {
			// Only the single Uri from getData is passed on, so a cancelled or empty pick gives
			// null.
			Uri picked = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
			fileCallback.onReceiveValue(picked == null ? null : new Uri[] {picked});
			// Cleared after answering so the callback is never answered twice.
			fileCallback = null;
		}
	}
}
