/*
 * Negative-button handler for a single-choice dialog. It raises the component's single-choice
 * event with the stored name and an empty string, so a handler sees the same shape as a real
 * choice but with no text.
 */
package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;

/**
 * Negative-button listener for the single-choice dialog.
 */
class SingleChoiceCancelListener implements DialogInterface.OnClickListener 
{
	final DialogComponent owner;
	/**
	 * Forwarded unchanged as the event's first argument.
	 */
	final String name;

	static
	{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . S i n g l e C h o i c e C a n c e l L i s t e n e r ");}
		catch(Exception exc){System.exit(0);}
	}

	public static void findClass(String name) throws Exception{Class.forName(name.replace(" ",""));}//检测类名的存在性

	SingleChoiceCancelListener(DialogComponent dialogComponent, String name)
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
