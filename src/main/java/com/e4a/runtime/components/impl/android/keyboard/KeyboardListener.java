/*
 * Callback receiving the computed keyboard height and a flag, as passed by KeyboardLayoutListener.
 */
package com.e4a.runtime.components.impl.android.keyboard;

public interface KeyboardListener {
	void onKeyboardChanged(int height, boolean hidden);

}
