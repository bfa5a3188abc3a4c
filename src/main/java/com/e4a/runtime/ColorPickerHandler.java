package com.e4a.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Any message it handles ends the picker's nested loop, so exactly one is sent.
 */
class ColorPickerHandler extends Handler {
	final ColorPicker owner;

	ColorPickerHandler(ColorPicker owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// Ends the nested Looper.loop() started by the picker.
		throw new RuntimeException();
	}
}
