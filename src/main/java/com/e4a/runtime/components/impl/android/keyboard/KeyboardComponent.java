/*
 * On construction, registers a layout listener on the main activity's window through
 * KeyboardHelper and turns each reported keyboard height change into a 监听键盘回调 event carrying a
 * flag and the height.
 */
package com.e4a.runtime.components.impl.android.keyboard;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.events.EventDispatcher;

public class KeyboardComponent extends BaseComponent implements Keyboard {
	public KeyboardComponent(ComponentContainer container) {
		super(container);
		KeyboardHelper.attach(mainActivity.getContext(),
				new KeyboardListenerAdapter(this));

	}

	public void dispatchKeyboardEvent(boolean opened, int height) {
		EventDispatcher.dispatch(this, "监听键盘回调", opened, height);
	}

}
