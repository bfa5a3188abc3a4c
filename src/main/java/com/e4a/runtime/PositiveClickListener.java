/*
 * When OK is pressed, passes the checked row's item text to the owner's finish, or an empty string
 * if no row is checked. If several rows are checked, the last one wins.
 */
package com.e4a.runtime;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {
	final DialogOwner owner;

	PositiveClickListener(DialogOwner owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		boolean[] checked = owner.getChecked();
		String[] items = owner.getItems();
		String result = "";
		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				result = items[i];
			}
		}
		owner.finish(result);
	}
}
