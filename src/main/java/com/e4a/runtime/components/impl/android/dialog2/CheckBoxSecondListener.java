package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;

class CheckBoxSecondListener implements DialogInterface.OnClickListener {
    final DialogComponent component;
    final String eventName;

    // Exits the process unless the named class can be loaded
    static {
		try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . C h e c k B o x S e c o n d L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
    }

	public static void findClass(String str) throws Exception{
		// Spaces are removed before lookup, so only the joined name has to exist.
		Class.forName(str.replace(" ",""));
	}

	CheckBoxSecondListener(DialogComponent baseComponent, String string) {
		this.component  = baseComponent;
		this.eventName  = string;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
		{
			// Same event as CheckBoxFirstListener but with index 1. The checkbox state is read when
			// clicked.
			component.fireCheckChanged(this.eventName, 1, component.isCheckBoxChecked());
		}
}
