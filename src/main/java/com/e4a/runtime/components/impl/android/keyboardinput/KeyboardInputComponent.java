/*
 * Component with no behaviour beyond BaseComponent's, holding one public text field that starts as
 * an empty string.
 */
package com.e4a.runtime.components.impl.android.keyboardinput;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;

public class KeyboardInputComponent extends BaseComponent implements
		KeyboardInput {

	public KeyboardInputComponent(ComponentContainer container) {
		super(container);
	}

	public String text = "";
}
