/*
 * Shows native dialogs for a page's alert and prompt calls. Their buttons go to listeners that
 * settle the page's result and report to the WebComponent.
 */
package com.e4a.runtime.components.impl.android.webview;

import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

/**
 * Chrome client of a WebComponent: a page's alert and prompt open dialogs that only their buttons
 * close, and the buttons report to the component.
 */
class JsDialogHandler extends WebChromeClient {
	final WebComponent component;

	JsDialogHandler(WebComponent component) {
		this.component = component;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// The alert's key listener is KeyBlockListener and the prompt's is JsKeyBlockListener;
		// both consume every key.
		new AlertDialog.Builder(view.getContext()).setTitle("信息").setMessage(message)
				.setPositiveButton("确定", new JsConfirmListener(component, result, message, url))
				.setOnKeyListener(new KeyBlockListener(component)).setCancelable(false).show();
		// Returning true tells the WebView that this client shows the dialog and will settle the
		// result, so no built-in dialog appears.
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		EditText input = new EditText(view.getContext());
		input.setSingleLine();
		input.setText(defaultValue);
		// The prompt listeners receive url and message in their objectName and eventName slots, in
		// that order.
		new AlertDialog.Builder(view.getContext()).setTitle("输入").setMessage(message).setView(input)
				.setPositiveButton("确定", new JsPromptConfirmListener(this, input, result, url, message))
				.setNegativeButton("取消", new JsPromptCancelListener(this, input, result, url, message))
				.setOnKeyListener(new JsKeyBlockListener(this)).setCancelable(false).show();
		return true;
	}
}
