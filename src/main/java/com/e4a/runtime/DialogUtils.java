/*
 * Static entry points that build a dialog on the main activity's context through a helper object
 * and return what that helper yields. The color and single-choice helpers wait until the user
 * answers. Shared statics hold the button labels that the helpers read and a single progress
 * dialog reference.
 */
package com.e4a.runtime;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.support.BoolHolder;

@ComponentInfo

public final class DialogUtils {
	/**
	 * Never reassigned in this class, so progress dialogs are always shown non-cancelable.
	 */
	private static boolean cancelable = false;

	static int inputType = 4;

	/**
	 * Button labels read by ColorPicker and DialogOwner when they build their dialogs.
	 */
	static String positiveLabel = "确定";

	static String negativeLabel = "取消";

	public static int showColorPicker(String hint, int initialColor) {
		return new ColorPicker().pickColor(hint, initialColor);
	}

	public static int showConfirm(String message, String title, String hint) {
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.getContext());
		return new DialogHost().showOkDialog(builder, message, title, hint);
	}

	public static int showConfirmWithThird(String message, String title, String positiveLabel, String negativeLabel) {
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.getContext());
		return new DialogHost().showConfirmDialog(builder, message, title, positiveLabel, negativeLabel);
	}

	public static String showPrompt(String message, String title, BoolHolder cancelled) {
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.getContext());
		return new PromptBox().prompt(builder, message, title, cancelled);
	}

	public static String showSingleChoice(String title, String[] items, boolean[] checked) {
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.getContext());
		return new DialogOwner().showChoice(builder, title, items, checked);
	}

	public static void setProgressStyle(int style) {
		inputType = style;
	}

	private static ProgressDialog progressDialog = null;

	public static void showProgress(String text) {
		// Empty title, indeterminate; a second call overwrites the reference, so dismissProgress
		// closes only the latest dialog.
		progressDialog = ProgressDialog.show(mainActivity.getContext(), "", text, true, cancelable);
	}

	public static void dismissProgress() {
		// Does nothing if showProgress has never been called.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}


}
