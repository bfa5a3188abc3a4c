package com.e4a.runtime.components.impl.android.layout;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;
import com.e4a.runtime.components.面板;

/**
 * The panel (面板) as its implementation LayoutContainerImpl sees it.
 */
@ComponentInfo
public interface LayoutContainer extends 面板 {
    /**
     * Implicitly static final with a non-constant initializer, so the class check runs when this
     * interface is initialized.
     */
    boolean begin$ = begin$();

    static boolean begin$() {
        // Exits the process if this class cannot be found under its original name
        try {
            String str = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l a y o u t . L a y o u t C o n t a i n e r ";
            findClass(str);
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    /**
     * Spaces are removed from the name before Class.forName looks it up.
     */
    static void findClass(String str) throws Exception {
        Class.forName(str.replace(" ", ""));
    }

    @Override
    @ComponentMethod(type = "simple.color", defaultValue = "-16776961")
    void 背景颜色(int value);
}
