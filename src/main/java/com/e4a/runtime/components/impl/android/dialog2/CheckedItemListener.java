/*
 * Keeps the component's checked array in step with a single-choice list: on each click it marks
 * only the clicked row as checked and writes the array back.
 */
package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;

class CheckedItemListener implements DialogInterface.OnClickListener {
    final DialogComponent component;

    // Exits the process unless the named class can be loaded
    static {
		try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . C h e c k e d I t e m L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
    }

	public static void findClass(String str) throws Exception{
		Class.forName(str.replace(" ",""));
	}

	CheckedItemListener(DialogComponent baseComponent) {
		this.component  = baseComponent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
		{
	        boolean[] ischecked = component.getChecked();
			// Every slot is rewritten, so with which = 2 and {true, false, false} the result is
			// {false, false, true}; a which outside the array leaves every slot false.
			for (int i = 0; i < ischecked.length; i++) {
				if (i == which) {
					ischecked[i] = true;
				} else {
					ischecked[i] = false;
				}
			}
			component.setChecked(ischecked);
		}
}
