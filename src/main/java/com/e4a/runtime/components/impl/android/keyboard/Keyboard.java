/*
 * Empty component interface, annotated with ComponentInfo, implemented by KeyboardComponent.
 */
package com.e4a.runtime.components.impl.android.keyboard;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface Keyboard extends Component {

}
