package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6e5u6e5;

import android.content.DialogInterface;

class _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8 implements DialogInterface.OnClickListener 
{
	final _u6d8u6d9u6dbu6e8_2 owner;
	final String name;

	static
	{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06e5 \u06e5 . \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e8 ");}
		catch(Exception exc){System.exit(0);}
	}

	public static void findClass(String name) throws Exception{Class.forName(name.replace(" ",""));}//检测类名的存在性

	_u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8(_u6d8u6d9u6dbu6e8_2 owner,String name)
	{
		this.owner = owner;
		this.name = name;
	}

	/**
	 * Joins the text of every checked item with newlines, in list order. For example, items A,B,C
	 * with B and C checked give "B\nC"; none checked gives "".
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String selected = "";
		boolean[] checked = owner.getChecked();
		String[] items = owner.getItems();
		// The loop is bounded by checked, so items must be at least as long as checked.
		for(int i=0;i<checked.length;i++){
			if(checked[i]) {
				if (selected == "") {
					selected = items[i];
				} else {
					selected = selected + "\n" + items[i];
				}
			}
		}
		owner.fireMultiChoice(name, selected);
	}

}
