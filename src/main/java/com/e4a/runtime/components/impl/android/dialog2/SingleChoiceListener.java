package com.e4a.runtime.components.impl.android.dialog2;

import android.content.DialogInterface;

class SingleChoiceListener implements DialogInterface.OnClickListener {
    final DialogComponent component;
    final String eventName;

    // Exits the process unless the named class can be loaded
    static {
		try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . ۥ ۘ ۙ ۛ ۥ ۥ ۥ . ۥ ۘ ۙ ۛ ۨ ");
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
					// The last checked entry wins, e.g. {false, true, true} yields items[2].
					result = items[i];
				}
			}
			component.fireSingleChoice(this.eventName, result);
		}
}
