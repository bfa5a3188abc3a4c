/*
 * A static helper for button components. disableAllCaps takes the component's view and turns off
 * automatic uppercasing, so the text shows as written. The view must be a Button, or the cast
 * throws ClassCastException.
 */
package com.e4a.runtime.api;

import android.widget.Button;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.impl.android.BaseViewComponent;

/** 按钮功能扩展类 */
@ComponentInfo
public final class ButtonCaps {

    /**
     * 方法作用: 禁用按钮的AllCaps功能
     * @param component 按钮组件
     */
    public static void disableAllCaps(BaseViewComponent component) {
        ((Button)component.getView()).setAllCaps( false );
    }

    static {
        // Spaces are removed before lookup. If the class cannot be loaded, the process ends with
        // status 0 while this class initializes.
        try { findClass("c o m . e 4 a . r u n t i m e . a p i . B u t t o n C a p s "); }
        catch (Exception ex) { System.exit(0); }
    }

    /**
     * Only the static block calls this, and any exception from the lookup goes back to that block.
     */
    public static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }

}
