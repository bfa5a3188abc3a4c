/*
 * Chrome client that turns a page's script dialogs into native dialogs, answers storage-quota and
 * location requests, reports load progress and starts the file chooser. Script dialogs are shown
 * only while the owner's dialogEnabled is true; otherwise each is answered at once. Popup windows
 * get a new WebView whose PopupViewClient asks the owner about each link and may load it into the
 * sink. A file chooser's callback is parked in the owner's fileCallback and answered later from
 * the activity result.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.EditText;

import com.e4a.runtime.android.mainActivity;

/**
 * Chrome client for a PageView. The owner supplies the dialog switch and the file callback, and
 * the sink receives loads that come from popup windows.
 */
class PageChromeClient extends ChromeClientBase {
	/**
	 * The PageView that supplies dialogEnabled and fileCallback and receives progress; it is the
	 * same object as the base's page.
	 */
	final PageView owner;
	/**
	 * The page's own WebView; popup links allowed by the check are loaded into it.
	 */
	final GestureSink sink;

	// Exits if this class cannot be resolved under its original name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 3 . P a g e C h r o m e C l i e n t ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	PageChromeClient(PageView owner,GestureSink container) {
		super(owner);
		this.owner=owner;
		this.sink=container;
	}

	@Override
	public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		// Each popup gets a fresh WebView whose client routes its navigation through this page's
		// check. Returning true after sendToTarget tells WebView the window was supplied.
		WebView newWebView=new WebView(view.getContext());
		newWebView.setWebViewClient(new PopupViewClient(this));
		// resultMsg.obj carries the transport that WebView expects to be filled before the message
		// is sent.
		WebView.WebViewTransport transport=(WebView.WebViewTransport) resultMsg.obj;
		transport.setWebView(newWebView);
		resultMsg.sendToTarget();
		return true;
	}

	@Override
	public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// Grants twice the estimate, so an estimate of 5 MB yields a 10 MB quota.
		long quota=estimatedSize*2;
		quotaUpdater.updateQuota(quota);
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		// The dialog is not cancelable, so exactly one button answers the callback. The false
		// third argument means the choice is not retained.
		AlertDialog.Builder builder=new AlertDialog.Builder(mainActivity.getInstance());
		// Built on the main activity rather than a view context, since no WebView is passed to
		// this callback.
		builder.setTitle("询问");
		builder.setMessage(origin + " 请求获取位置信息");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				callback.invoke(origin, true, false);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				callback.invoke(origin, false, false);
			}
		});
		builder.setCancelable(false);
		builder.create().show();
		super.onGeolocationPermissionsShowPrompt(origin, callback);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		AlertDialog.Builder builder=new AlertDialog.Builder(view.getContext());
		// With dialogs off, the alert is confirmed at once so the page script does not stay
		// blocked. Either branch must answer the result exactly once.
		if(owner.dialogEnabled==true){
			builder.setTitle("信息").setMessage(message).setPositiveButton("确定", new AlertOkListener(this,result));
			// Together with setCancelable(false), the key blocker means only the OK button can
			// dismiss the alert and confirm it.
			builder.setOnKeyListener(new KeyBlockListener(this));
			builder.setCancelable(false);
			builder.create().show();
		}else{
			result.confirm();
		}
		// Returning true tells WebView this client handles the alert, so WebView shows no dialog
		// of its own.
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		AlertDialog.Builder builder=new AlertDialog.Builder(view.getContext());
		// Both buttons answer the same result: OK confirms it so confirm() returns true, and
		// cancel makes it return false.
		if(owner.dialogEnabled==true){
			builder.setTitle("询问");
			builder.setMessage(message);
			builder.setPositiveButton("确定", new AlertOkListener(this,result));
			builder.setNegativeButton("取消", new ConfirmCancelListener(this,result));
			builder.setOnKeyListener(new KeyBlockListener(this));
			builder.setCancelable(false);
			builder.create().show();
		}else{
			// With dialogs off, confirm() returns true without asking, as if OK were pressed.
			result.confirm();
		}
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, final String message, String defaultValue, JsPromptResult result) {
		AlertDialog.Builder builder=new AlertDialog.Builder(view.getContext());
		if(owner.dialogEnabled==true){
			builder.setTitle("输入").setMessage(message);
			// The edit box starts on one line with the page's default value; both button handlers
			// read its text when clicked.
			final EditText edit=new EditText(view.getContext());
			edit.setSingleLine();
			edit.setText(defaultValue);
			builder.setView(edit);
			// url and message travel with each button handler so the prompt event can report which
			// page and question it answers.
			builder.setPositiveButton("确定", new PromptConfirmListener(this,edit,result,url,message));
			builder.setNegativeButton("取消", new PromptCancelListener(this,edit,result,url,message));
			builder.setOnKeyListener(new KeyBlockListener(this));
			builder.setCancelable(false);
			builder.create().show();
		}else{
			// With dialogs off, the prompt answers with the page's own default value, as if
			// accepted.
			result.confirm(defaultValue);
		}
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// Every progress step is passed to the owner, which raises its progress event and, at 100,
		// starts the size report.
		owner.notifyProgress(newProgress);
	}

	@Override
	public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
		// Same doubling as the database quota, so 3 MB required yields a 6 MB grant.
		long space=requiredStorage*2;
		quotaUpdater.updateQuota(space);
	}

	@Override
	public boolean onShowFileChooser(WebView webView,ValueCallback<Uri[]> filePathCallback,WebChromeClient.FileChooserParams fileChooserParams) {
		// Only one chooser can be pending. An earlier callback is answered with null, meaning no
		// files, before the new one is stored.
		if (owner.fileCallback != null) {
			owner.fileCallback.onReceiveValue(null);
			owner.fileCallback = null;
		}
		owner.fileCallback = filePathCallback;
		// createIntent builds a picker intent from the parameters the page passed.
		Intent intent = fileChooserParams.createIntent();
		// The chosen files return through the main activity's result under request code 100.
		mainActivity.getInstance().startActivityForResult(intent, 100);
		// Returning true promises WebView that filePathCallback will be answered, either by
		// PageView.onActivityResult or by a later chooser.
		return true;
	}
	
}
