/*
 * TextWatcher that passes each edit of the EditBox to its TextChangeHandler as a message, after
 * skipping a fixed number of early changes. Only afterTextChanged acts. The text goes into a
 * Bundle under "text" with what set to 123, which matches the handler's switch.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

class EditTextWatcher implements TextWatcher
{

	final EditBox owner;

	static
	{
		try
		{
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . E d i t T e x t W a t c h e r ");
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
	
	EditTextWatcher(EditBox owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void afterTextChanged(Editable editable)
	{
		// 忽略前6次回调
		if(this.owner.ignoredChanges < 6)
		{
			// Example: the first six changes only raise the count to 6. The seventh change and
			// every later one is sent. The count is never reset.
			this.owner.ignoredChanges++;
		}
		else
		{
			Bundle transData = new Bundle();
			Message sendContent = new Message();
			// The text is copied now because the Editable may change before the message is
			// handled.
			transData.putString("text", editable.toString());
			sendContent.setData(transData);
			sendContent.what = 123;
			// 让主线程来更新Text内容，用事件返回
			this.owner.contentHandler.sendMessage(sendContent);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}
	
}
