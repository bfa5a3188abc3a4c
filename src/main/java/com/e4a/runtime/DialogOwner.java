/*
 * Runs a non-cancelable single-choice list dialog and holds the caller in a nested main-looper
 * loop until finish is called. The checked array is shared with the click listeners: row taps
 * rewrite it, and the positive button reads it to choose the item string passed to finish.
 */
package com.e4a.runtime;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DialogOwner {
	private boolean[] checked;

	private String[] items;

	private String result;

	private Handler handler;

	public void setResult(String result) {
		this.result = result;
	}

	public boolean[] getChecked() {
		return checked;
	}

	public String showChoice(AlertDialog.Builder builder, String title, String[] items, boolean[] checked) {
		this.items = items;
		this.checked = checked;
		// Index of the first true entry; it stays 0 when none is true, so an all-false array
		// preselects row 0.
		int sel = 0;
		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				sel = i;
				break;
			}
		}
		// Leaves only the preselected row true, so OK without a click returns the row shown.
		for (int i = 0; i < checked.length; i++) checked[i] = i == sel;
		builder.setTitle(title).setCancelable(false);
		builder.setSingleChoiceItems(items, sel, new ChoiceClickListener(this));
		builder.setPositiveButton(DialogUtils.positiveLabel, new PositiveClickListener(this));
		builder.setNegativeButton(DialogUtils.negativeLabel, new NegativeClickListener(this));
		builder.show();
		handler = new ChoiceDialogHandler(this, Looper.getMainLooper());
		// Blocks in a nested message loop until the handler throws to end it.
		try {
			Looper.getMainLooper();
			Looper.loop();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Stores the result, then sends a message to the handler, which ends the nested loop so that
	 * showChoice returns this value.
	 */
	public void finish(String result) {
		this.setResult(result);
		Message m = handler.obtainMessage();
		handler.sendMessage(m);
	}

	public void setChecked(boolean[] checked2) {
		this.checked = checked2;
	}

	public String[] getItems() {
		return items;
	}


}
