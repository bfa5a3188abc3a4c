/*
 * Routes messages from the worker threads back to CryptoComponent, on the Looper of the thread
 * that built the handler.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5;

import android.os.Handler;
import android.os.Message;

class evmedex extends Handler {
	
	final CryptoComponent owner;

	/**
	 * Loads this class's own name with the spaces stripped, and ends the process if that throws.
	 */
	static
	{
		try
		{
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . e v m e d e x ");
		}
		catch (Exception e)
		{
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception
	{
		Class.forName(name.replace(" ", ""));
	}

	evmedex(CryptoComponent owner)
	{
		super();
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		// Messages whose what is not 0, 1 or 2 are ignored.
		switch (msg.what)
		{
		case 0:
			this.owner.onFileWritten(msg.arg1, (String)msg.obj);
			break;
			
		case 1:
			this.owner.onVerifyDone();
			break;
			
		case 2:
			this.owner.onDecrypted((String)msg.obj);
			break;
		}
	}

}
