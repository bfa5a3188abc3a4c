/*
 * Shows a non-cancelable color picker dialog and holds the caller in a nested main-looper loop
 * until a color arrives. The callback stores the color through postResult. postResult then sends a
 * message to the handler, which ends the loop, and pickColor returns the stored value.
 */
package com.e4a.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.e4a.runtime.android.mainActivity;

class ColorPicker {
	private int result;

	private Handler handler;

	public void setResult(int result) {
		this.result = result;
	}

	public int pickColor(String hint, int initialColor) {
		ColorPickerDialog dialog = new ColorPickerDialog(mainActivity.getContext(), hint, DialogUtils.positiveLabel, initialColor, new ColorCallback(this));
		dialog.setCancelable(false);
		dialog.show();

		handler = new ColorPickerHandler(this, Looper.getMainLooper());
		// Blocks in a nested message loop until the handler throws to end it.
		try {
			Looper.getMainLooper();
			Looper.loop();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return result;
	}

	public void postResult(int result) {
		this.setResult(result);
		Message m = handler.obtainMessage();
		handler.sendMessage(m);
	}


}
