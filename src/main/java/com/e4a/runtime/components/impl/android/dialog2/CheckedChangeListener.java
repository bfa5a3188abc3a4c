package com.e4a.runtime.components.impl.android.dialog2;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final DialogComponent component;

    // Exits the process unless the named class can be loaded
    static {
		try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . C h e c k e d C h a n g e L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
    }

	public static void findClass(String str) throws Exception{
		// Spaces are removed before lookup, so only the joined name has to exist.
		Class.forName(str.replace(" ",""));
	}

	CheckedChangeListener(DialogComponent baseComponent) {
		this.component  = baseComponent;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
		{
			// Every toggle is stored on the component. The new state comes from the
			// event, not from reading the view.
			component.setCheckBoxChecked(isChecked);
		}
}
