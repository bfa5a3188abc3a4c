package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;

class _u6d8u6d9u6dbu6e5u6e5 implements DialogInterface.OnMultiChoiceClickListener 
{
	final DialogComponent owner;

	static
	{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 ");}
		catch(Exception exc){System.exit(0);}
	}

	public static void findClass(String name) throws Exception{Class.forName(name.replace(" ",""));}//检测类名的存在性

	_u6d8u6d9u6dbu6e5u6e5(DialogComponent owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) 
	{
		boolean[] checked = owner.getChecked();
		// which is the item position, so it must be within the array length.
		checked[which] = isChecked;
		owner.setChecked(checked);
	}

}
