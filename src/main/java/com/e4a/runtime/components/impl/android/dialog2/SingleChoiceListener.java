package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;

class SingleChoiceListener implements DialogInterface.OnClickListener {
    final DialogComponent component;
    final String eventName;

    // Exits the process unless the named class can be loaded
    static {
		try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . S i n g l e C h o i c e L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
    }

	public static void findClass(String str) throws Exception{
		Class.forName(str.replace(" ",""));
	}

	SingleChoiceListener(DialogComponent baseComponent, String string) {
		this.component  = baseComponent;
		this.eventName  = string;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
		{
	        // If items is shorter than ischecked, a checked entry past its end throws
	        // ArrayIndexOutOfBoundsException.
	        boolean[] ischecked = component.getChecked();
			String[] items = component.getItems();
			// Stays empty when nothing is checked.
			String result = "";
			for(int i =0 ;i<ischecked.length;i++)
			{
				if(ischecked[i])
				{
					// The first checked entry wins, as the dialog preselects it: {false, true, true} yields items[1].
					result = items[i];
					break;
				}
			}
			component.fireSingleChoice(this.eventName, result);
		}
}
