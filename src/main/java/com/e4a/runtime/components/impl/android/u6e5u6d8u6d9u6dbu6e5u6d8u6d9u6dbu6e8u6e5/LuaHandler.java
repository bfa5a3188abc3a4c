/*
 * Delivers worker-thread outcomes to the thread that created it, where LuaComponent's events are
 * dispatched. InvokeThread and its subclasses send codes 1 and 2, and each LuaComponent builds one
 * of these as its handler.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5;

import android.os.Handler;
import android.os.Message;

/**
 * Turns messages into state events on the owner: what 1 sends true, what 2 sends false, and other
 * codes are ignored.
 */
class LuaHandler extends Handler {
	final LuaComponent owner;

	LuaHandler(LuaComponent owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only the message code is read; the error text arrives separately as a posted Runnable,
		// which never reaches handleMessage.
		switch (msg.what) {
		case 1:
			owner.notifyState(true);
			break;
		case 2:
			owner.notifyState(false);
			break;
		}
	}

	// Exits unless this class is present under its expected name
	static {
		try {	
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . L u a H a n d l e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	
	public static void findClass(String ClsStr) throws Exception{
		// Spaces are removed before lookup.
		Class.forName(ClsStr.replace(" ", ""));
	}
}
