/*
 * Reads the EditText captured at construction when clicked and passes its text, with a true flag,
 * to the owning DialogComponent under the stored event name.
 */
package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;
import android.widget.EditText;

class InputConfirmListener implements DialogInterface.OnClickListener {
    final DialogComponent component;
    final EditText editText;
    final String eventName;

    // Exits the process unless the named class can be loaded
    static {
		try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . I n p u t C o n f i r m L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
    }

	public static void findClass(String str) throws Exception{
		Class.forName(str.replace(" ",""));
	}

	InputConfirmListener(DialogComponent baseComponent, EditText editText, String string) {
		this.component  = baseComponent;
		this.editText  = editText;
		this.eventName  = string;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
		{
			// The text is read at click time, so edits made while the dialog is open are included;
			// an empty field yields "".
			String text  = editText.getText().toString();
			component.fireInputResult(this.eventName,true,text);
		}
}
