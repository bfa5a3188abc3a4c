/*
 * Confirm-button handler for a multiple-choice dialog. On a click it reads the component's checked
 * flags and item texts, joins the checked items, and raises the multi-choice event with that text
 * under the stored name. The flags it reads are the ones MultiChoiceItemListener writes as boxes
 * are toggled.
 */
package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;

class MultiChoiceConfirmListener implements DialogInterface.OnClickListener 
{
	final DialogComponent owner;
	final String name;

	static
	{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . M u l t i C h o i c e C o n f i r m L i s t e n e r ");}
		catch(Exception exc){System.exit(0);}
	}

	public static void findClass(String name) throws Exception{Class.forName(name.replace(" ",""));}//检测类名的存在性

	MultiChoiceConfirmListener(DialogComponent owner,String name)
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
		// Read at click time, so every toggle made before the button press is included.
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
