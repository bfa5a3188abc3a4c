/*
 * Forwards each keyboard change to KeyboardComponent, passing the listener's flag as the event's
 * first argument, ahead of the height.
 */
package com.e4a.runtime.components.impl.android.keyboard;

class KeyboardListenerAdapter implements KeyboardListener {
	KeyboardListenerAdapter(KeyboardComponent comp) {
		component = comp;
	}

	@Override
	public void onKeyboardChanged(int height, boolean hidden) {
		component.dispatchKeyboardEvent(hidden, height);
	}

	final KeyboardComponent component;

}
