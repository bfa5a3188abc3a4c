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
		new AlertDialog.Builder(view.getContext()).setTitle("信息").setMessage(message)
				.setPositiveButton("确定", new _u6d8u6d9u6dbu6e8u6e5(component, result, message, url))
				.setOnKeyListener(new _u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5(component)).setCancelable(false).show();
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		EditText input = new EditText(view.getContext());
		input.setSingleLine();
		input.setText(defaultValue);
		new AlertDialog.Builder(view.getContext()).setTitle("输入").setMessage(message).setView(input)
				.setPositiveButton("确定", new u6e5u6e5u6d8u6d9u6dbu6e8(this, input, result, url, message))
				.setNegativeButton("取消", new u6e5u6e5u6e5(this, input, result, url, message))
				.setOnKeyListener(new u6e5u6e5u6d8u6d9u6dbu6e5(this)).setCancelable(false).show();
		return true;
	}
}
