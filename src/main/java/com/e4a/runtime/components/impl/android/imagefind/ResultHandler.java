/*
 * Turns messages from the image-finder worker into calls on the owning ImageFinderImpl, on the
 * thread of this handler's looper. The what code picks the callback and its success flag, obj
 * carries the coordinates, and arg1 is passed through unchanged.
 */
package com.e4a.runtime.components.impl.android.imagefind;

import android.os.Handler;
import android.os.Message;

/**
 * Delivers worker results to owner on the handler's thread. what 0 and 1 report rectangles, 2 and
 * 3 report points. Even codes pass true. arg1 carries the caller's token.
 */
class ResultHandler extends Handler {
	/**
	 * Set once in the constructor and receives every result.
	 */
	final ImageFinderImpl owner;

	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . i m a g e f i n d . R e s u l t H a n d l e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	ResultHandler(ImageFinderImpl owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// obj must be an int[] with four entries for 0 and 1 and two entries for 2 and 3.
		int[] data = (int[]) msg.obj;
		// obj is cast before the switch, so even a code outside 0 to 3, which is ignored, still
		// needs an int[] or null in obj.
		switch (msg.what) {
			case 0:
				owner.onImageFinished(true, data[0], data[1], data[2], data[3], msg.arg1);
				break;
			case 1:
				owner.onImageFinished(false, data[0], data[1], data[2], data[3], msg.arg1);
				break;
			case 2:
				owner.onColorFinished(true, data[0], data[1], msg.arg1);
				break;
			case 3:
				owner.onColorFinished(false, data[0], data[1], msg.arg1);
				break;
		}
	}
}
