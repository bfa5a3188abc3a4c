/*
 * Passes the color chosen in the picker dialog to ColorPicker, which ends its wait.
 */
package com.e4a.runtime;

class ColorCallback implements ColorResultListener {
	final ColorPicker owner;

	ColorCallback(ColorPicker owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int result) {
		owner.postResult(result);
	}
}
