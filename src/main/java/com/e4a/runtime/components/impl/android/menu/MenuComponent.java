/*
 * Declares the menu component's script-facing operations: show a popup anchored to a view, append
 * an item, and clear items. Initialising the constant begin$ runs the space-stripped class check
 * when the interface is initialised, exiting the process if the lookup fails.
 */
package com.e4a.runtime.components.impl.android.menu;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.impl.android.BaseViewComponent;

@ComponentInfo
public interface MenuComponent extends Component {
    /**
     * The value is always true; the field exists so that begin$ runs during interface
     * initialisation.
     */
    boolean begin$ = begin$();

    // 类名校验，找不到时退出程序
    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . m e n u . M e n u C o m p o n e n t ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * _conerwidths is a text number parsed with Float.parseFloat by the implementation; _views and
     * _position are small codes mapped to style and alignment values.
     */
    void showMenu(BaseViewComponent uiview, int _views, String _conerwidths, int _linecolor, int _textcolor, int _position, int _width, int _height);
    void addItem(String imgurl, String txt, String param);
    void clearItems();

}
