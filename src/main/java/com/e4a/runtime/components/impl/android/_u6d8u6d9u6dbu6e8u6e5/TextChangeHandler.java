/*
 * Handler that receives the watcher's text messages. It raises the content-changed event on the
 * EditBox, then calls the optional listener with the box's view id.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class TextChangeHandler extends Handler {

	final EditBox owner;

	static
	{
		try
		{
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . T e x t C h a n g e H a n d l e r ");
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
	
	TextChangeHandler(EditBox owner)
	{
		// super() binds to the Looper of the constructing thread, and handleMessage runs there.
		super();
		this.owner = owner;
	}
	
	@Override
    public void handleMessage(final Message msg) {
		
        switch (msg.what)
        {
        // 123 must match the what value set in EditTextWatcher. Other codes are ignored.
        case 123:
            // 获取传递过来的内容
            Bundle receivedBundle = msg.getData();
            String text = receivedBundle.getString("text");
            // 输入内容有变动
            this.owner.fireContentChanged(text);
            if (this.owner.hasListener)
			{
				this.owner.eventHandler.内容被改变(this.owner.viewId,text);
			}
            break;
        
        default:
        	break;
        }
    }
}
