/*
 * Declares a vertical scroll container that holds child components, scrolls to a position or to
 * either end, shows or hides its scroll bar, and sets its background.
 */
package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.impl.android.BaseViewComponent;

@ComponentInfo
public interface 垂直滚动框 extends ComponentContainer, VisibleComponent {
    // Terminates the app if this interface cannot be found by its name.
    boolean begin$ = begin$();

    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . 垂 直 滚 动 框 ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }

    int 取最大滚动位置();
    void 显示滚动条();
    /**
     * Accepts the BaseViewComponent implementation type, not the VisibleComponent interface.
     */
    void 添加组件(BaseViewComponent baseViewComponent);
    void 清空组件();
    void 滚动(int i);
    void 滚动到底部();
    void 滚动到顶部();
    void 置背景图片(String str);
    void 置背景颜色(int i);
    /**
     * This is a callback, not a command: it reports a scroll with its position and an atEnd flag.
     */
    void 被滚动(int i, boolean atEnd);
    void 隐藏滚动条();
}
