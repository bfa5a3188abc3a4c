/*
 * Per-item toggle handler for a multiple-choice dialog. Each tick or untick is written into the
 * component's checked array, which the confirm handler later reads to build the selection.
 */
package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;

class MultiChoiceItemListener implements DialogInterface.OnMultiChoiceClickListener 
{
	final DialogComponent owner;

	static
	{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . M u l t i C h o i c e I t e m L i s t e n e r ");}
		catch(Exception exc){System.exit(0);}
	}

	public static void findClass(String name) throws Exception{Class.forName(name.replace(" ",""));}//检测类名的存在性

	MultiChoiceItemListener(DialogComponent owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) 
	{
		boolean[] checked = owner.getChecked();
		// which is the item position, so it must be within the array length.
		checked[which] = isChecked;
		// Stores the array back after the one entry changes; other entries keep their earlier
		// values.
		owner.setChecked(checked);
	}

}
