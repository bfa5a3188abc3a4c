/*
 * Declares what an extension host offers: attaching to a 窗口, binding and finding components by
 * name, scaling sizes, and setting text and properties. A check runs when the interface is
 * initialized.
 */
package com.e4a.runtime;

import android.view.View;

import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.components.窗口;

public interface ExtensionHost {
    boolean begin$ = begin$();

    // Exits the process when the class named below cannot be loaded.
    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . E x t e n s i o n H o s t ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        // Spaces are stripped first, so the spaced argument resolves to this interface's own
        // dotted class name.
        Class.forName(name.replace(" ", ""));
    }

    void attach(窗口 target);

    void bindComponent(String name, BaseComponent component);

    BaseComponent getComponent(String name);

    float getScaledSize(float value);

    boolean isEnabled();

    void release();

    void setProperty(String key, Object value);

    void setText(String text);

    void 注册弹出菜单(View view);
}
