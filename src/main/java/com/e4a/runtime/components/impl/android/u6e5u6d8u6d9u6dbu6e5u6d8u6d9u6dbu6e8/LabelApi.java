/*
 * Declares the label's extra API: a view id, a direct event listener, and the font size property
 * with its default. Initializing the interface runs a load check that exits the process if the
 * interface cannot be found by name.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;
import com.e4a.runtime.components.TextComponent;
import com.e4a.runtime.components.事件监听器;

@ComponentInfo
public interface LabelApi extends TextComponent {

    /**
     * Initialising this constant runs the load check when the interface itself is initialised.
     */
    boolean begin$ = begin$();

    // 按名称校验本接口能否加载，失败则退出进程
    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . L a b e l A p i ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    /**
     * Strips the spaces and loads the class. Interface static methods are not inherited, so each
     * implementing class needs its own copy.
     */
    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    void setViewId(int viewId);

    void setListener(事件监听器 handler);

    /**
     * The default of 9 must stay in step with the initial fontSize field of the implementing
     * component.
     */
    @Override
    @ComponentMethod(type = "simple.single", defaultValue = "9")
    void 字体大小(float textSize);
}
