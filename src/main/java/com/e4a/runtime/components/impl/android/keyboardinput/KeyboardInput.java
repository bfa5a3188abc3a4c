/*
 * Empty component interface, annotated with ComponentInfo, implemented by KeyboardInputComponent.
 */
package com.e4a.runtime.components.impl.android.keyboardinput;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface KeyboardInput extends Component {

}
