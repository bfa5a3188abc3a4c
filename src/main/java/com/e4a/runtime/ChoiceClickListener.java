/*
 * Handles a row tap in the single-choice dialog by making the tapped row the only true entry in
 * the owner's checked array.
 */
package com.e4a.runtime;

import android.content.DialogInterface;

class ChoiceClickListener implements DialogInterface.OnClickListener {
	final DialogOwner owner;

	ChoiceClickListener(DialogOwner owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		boolean[] checked = owner.getChecked();
		for (int i = 0; i < checked.length; i++) {
			if (i == which) {
				checked[i] = true;
			} else {
				checked[i] = false;
			}
		}
		owner.setChecked(checked);
	}
}
