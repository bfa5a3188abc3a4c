/*
 * Gathers dialog settings through chained setters into package-visible fields, then show passes
 * the whole builder to a new DialogCreator and displays the dialog field. Title, message, cancel
 * flags and the positive button are set before show, which is where the builder reaches the
 * creator; dismiss and getInputText act on the dialog and input views, so they fit only after
 * show.
 */
package com.e4a.runtime.components.impl.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.e4a.runtime.ScreenUtils;

public final class DialogBuilder {
	private DialogCreator creator;
	CharSequence positiveText = null;
	CharSequence negativeText = null;
	private CharSequence hint = null;
	CharSequence neutralText = null;
	CharSequence message = null;
	CharSequence inputText = null;
	CharSequence cancelText = null;
	CharSequence title = null;
	View.OnClickListener positiveListener;
	View.OnClickListener positiveListener1;
	View.OnClickListener neutralListener;
	View rootView;
	EditText input;
	Dialog dialog;
	ViewGroup dialogContainer;


	// 类加载自检，查找失败时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g . D i a l o g B u i l d e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public DialogBuilder(Context context) {
		this.context = context;
		// The style id is looked up once, by the name CustomDialog and the type style, when the
		// builder is made.
		styleRes = ScreenUtils.getResourceId("CustomDialog", "style");
	}



	public DialogBuilder setTitle(CharSequence title) {
		this.title = title;
		return this;
	}

	public DialogBuilder setMessage(CharSequence s) {
		this.message = s;
		return this;
	}

	public DialogBuilder setCanceledOnTouchOutside(boolean b) {
		canceledOnTouchOutside = b;
		return this;
	}

	public DialogBuilder setCancelable(boolean b) {
		cancelable = b;
		return this;
	}

	public DialogBuilder setPositiveButton(CharSequence s, View.OnClickListener lis) {
		hasPositiveButton=true;
		positiveText = s;
		positiveListener = lis;
		return this;
	}
	public String getInputText(){
		// input must be non-null here, or this throws NullPointerException.
		return input.getText().toString();
	}
	public DialogBuilder dismiss(){
		dialog.dismiss();
		return this;
	}
	public DialogBuilder show(){
		// A fresh creator is made on each call; dialog is read just after, so it must be non-null
		// by then.
		creator = new DialogCreator(this);
		if(!dialog.isShowing()) {
			dialog.show();
		}
		return this;
	}

	Context context;
	int gravity = 0;
	int width = 0;
	int height = 0;
	int inputType = 0;
	int layoutRes = 0;
	int iconRes = 0;
	int minWidth = 0;
	int maxLines = 0;
	int styleRes = 0;
	boolean hasPositiveButton = false;
	boolean multiLine = false;
	private boolean busy = false;
	boolean fullScreen = false;
	boolean hasCustomView = false;
	/**
	 * Both cancel flags default to true until their setters change them.
	 */
	boolean cancelable = true;
	boolean canceledOnTouchOutside = true;
}
