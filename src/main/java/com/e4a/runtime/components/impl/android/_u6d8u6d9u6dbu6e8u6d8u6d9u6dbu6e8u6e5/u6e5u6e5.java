/*
 * Checks a key and text with KeyVerifier.verify on a worker thread. It then posts a message with
 * what 1 to owner.handler, which evmedex turns into onVerifyDone on the handler's thread.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5;

import android.os.Message;

import com.e4a.runtime.KeyVerifier;

class u6e5u6e5 extends Thread {
	
	final CryptoComponent owner;
	final String key;
	final String text;

	static
	{
		try
		{
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . u 6 e 5 u 6 e 5 ");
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
	
	/**
	 * text receives the time argument that was given to verifyAsync.
	 */
	u6e5u6e5(CryptoComponent owner, String key, String text)
	{
		super();
		this.owner = owner;
		this.key = key;
		this.text = text;
	}
	
	@Override
	public void run()
	{
		// An exception from verify is swallowed, so in that case no message is posted and no event
		// fires.
		try
		{
			if (KeyVerifier.verify(this.key, this.text))
			{
				Message msg = new Message();
				msg.what = 1;
				this.owner.handler.sendMessage(msg);
			}
			
			else{
				Message msg = new Message();
				msg.what = 1;
				this.owner.handler.sendMessage(msg);
			}
		}
		catch (Exception e) {}
	}

}
