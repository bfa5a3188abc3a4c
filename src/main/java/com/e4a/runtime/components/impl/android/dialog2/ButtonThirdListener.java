/*
 * Forwards a dialog button press to the owning DialogComponent as a button click with the fixed
 * index 2, tagged with the event name given at construction.
 */
package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;

class ButtonThirdListener implements DialogInterface.OnClickListener {
    final DialogComponent component;
    final String eventName;

    // Exits the process unless the named class can be loaded
    static {
		try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . B u t t o n T h i r d L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
    }

	public static void findClass(String str) throws Exception{
		// Spaces are removed before the lookup, and a failed lookup throws, so the static block
		// then exits.
		Class.forName(str.replace(" ",""));
	}

	ButtonThirdListener(DialogComponent baseComponent, String string) {
		this.component  = baseComponent;
		this.eventName  = string;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
		{
			component.fireButtonClick(this.eventName, 2);
		}
}
