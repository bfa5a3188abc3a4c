package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6e5u6e5;

import android.content.DialogInterface;

/**
 * Negative-button listener for the single-choice dialog.
 */
class _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5 implements DialogInterface.OnClickListener 
{
	final _u6d8u6d9u6dbu6e8_2 owner;
	final String name;

	static
	{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06e5 \u06e5 . \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 ");}
		catch(Exception exc){System.exit(0);}
	}

	public static void findClass(String name) throws Exception{Class.forName(name.replace(" ",""));}//检测类名的存在性

	_u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5(_u6d8u6d9u6dbu6e8_2 dialogComponent, String name)
	{
		this.owner = dialogComponent;
		this.name = name;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Reports the dialog name with an empty selection, whichever item was marked.
		owner.fireSingleChoice(name, "");
	}
	
}
