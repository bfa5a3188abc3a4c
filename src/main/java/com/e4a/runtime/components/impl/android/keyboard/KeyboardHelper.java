/*
 * Hooks a KeyboardLayoutListener onto the activity's decor view tree, so the listener runs after
 * every global layout pass.
 */
package com.e4a.runtime.components.impl.android.keyboard;

import android.app.Activity;
import android.view.View;

public class KeyboardHelper {
	public static void attach(Activity act, KeyboardListener listener) {
		View view = act.getWindow().getDecorView();
		view.getViewTreeObserver().addOnGlobalLayoutListener(
				new KeyboardLayoutListener(view, listener));
	}

}
