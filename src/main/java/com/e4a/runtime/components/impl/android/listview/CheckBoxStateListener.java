/*
 * Forwards a check box's state changes to the list view component, together with the row index
 * given at construction. A static block loads the class by its name with the spaces removed and
 * exits the process if that fails.
 */
package com.e4a.runtime.components.impl.android.listview;

import android.widget.CompoundButton;

/**
 * Check-box listener bound to one row. It reports the new checked state with its fixed index, so
 * each row needs its own instance.
 */
class CheckBoxStateListener implements CompoundButton.OnCheckedChangeListener {

	final ListViewComponent owner;
	final int index;

	// Exits if this class cannot be resolved under its original name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t v i e w . C h e c k B o x S t a t e L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	CheckBoxStateListener(ListViewComponent owner , int index){
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// The button argument is unused. Only the index and the new state reach the owner.
		owner.onCheckBoxStateChanged(index , isChecked);
	}

}
