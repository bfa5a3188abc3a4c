package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;

/**
 * Negative-button listener for the single-choice dialog.
 */
class _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5 implements DialogInterface.OnClickListener 
{
	final DialogComponent owner;
	final String name;

	static
	{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");}
		catch(Exception exc){System.exit(0);}
	}

	public static void findClass(String name) throws Exception{Class.forName(name.replace(" ",""));}//检测类名的存在性

	_u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5(DialogComponent dialogComponent, String name)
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
