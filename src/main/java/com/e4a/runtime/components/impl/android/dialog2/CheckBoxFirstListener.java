/*
 * Positive-button listener of DialogComponent.showCheckBoxDialog: it carries that call's name and,
 * when pressed, passes it on through fireCheckChanged. Loading the class runs the static name
 * check, which ends the process on failure.
 */
package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;

/**
 * Each instance sends index 0 with the checkbox state. Errors from initializing the looked-up
 * class are not Exceptions and escape the catch below.
 */
class CheckBoxFirstListener implements DialogInterface.OnClickListener {
    final DialogComponent component;
    /**
     * The name given to showCheckBoxDialog, echoed in the event so one handler can tell dialogs
     * apart.
     */
    final String eventName;

    // Exits the process unless the named class can be loaded
    static {
		try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . C h e c k B o x F i r s t L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
    }

	public static void findClass(String str) throws Exception{
		Class.forName(str.replace(" ",""));
	}

	CheckBoxFirstListener(DialogComponent baseComponent, String string) {
		this.component  = baseComponent;
		this.eventName  = string;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
		{
			// The checkbox state is read at click time, not when the listener is built.
			component.fireCheckChanged(this.eventName, 0, component.isCheckBoxChecked());
		}
}
