/*
 * Decrypts a byte array off the calling thread. It turns the bytes into hex text with
 * ConvertUtils.bytesToHex and passes that text and the key to owner.decryptHex. It then posts the
 * result as a message with what 2, so onDecrypted fires on the handler's thread.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5;

import android.os.Message;

import com.e4a.runtime.ConvertUtils;

class mirotra extends Thread {
	
	final CryptoComponent owner;
	final byte[] data;
	final String key;

	/**
	 * Same self-loading check as evmedex, ending the process on failure.
	 */
	static
	{
		try
		{
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . m i r o t r a ");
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
	
	mirotra(CryptoComponent owner, byte[] data, String key)
	{
		super();
		this.owner = owner;
		this.data = data;
		this.key = key;
	}
	
	@Override
	public void run()
	{
		// Any exception is swallowed, so a failed decryption posts no message and fires no event.
		try
		{
			String decrypted = this.owner.decryptHex(ConvertUtils.bytesToHex(this.data), this.key);
			
			Message msg = new Message();
			msg.what = 2;
			msg.obj = decrypted;
			this.owner.handler.sendMessage(msg);
		}
		catch (Exception e) {}
	}

}
