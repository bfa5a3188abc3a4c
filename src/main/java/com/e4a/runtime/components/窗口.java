/*
 * Declares the top-level window, a container and visible component. It adds a title, layout,
 * display mode, scrolling, background images, menus and popup menus, and callbacks for lifecycle,
 * orientation, keys, gestures, date and time pickers and a floating button. Width, height and
 * background colour are redeclared from VisibleComponent so the window can carry its own
 * annotations, such as a background default.
 */
package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;
import com.e4a.runtime.support.BoolHolder;
import com.e4a.runtime.types.Element;

@ComponentInfo
public interface 窗口 extends ComponentContainer, VisibleComponent {
    // Terminates the app if this interface cannot be found by its name.
    boolean begin$ = begin$();

    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . 窗 口 ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }

    void 切换完毕();
    @ComponentMethod(type = "simple.boolean", defaultValue = "False")
    void 可否滚动(boolean scrollable);
    @ComponentMethod
    boolean 可否滚动();
    @Override
    @ComponentMethod
    int 宽度();
    void 屏幕方向被改变(int i);
    @ComponentMethod
    Element 布局();
    /**
     * The layout property defaults to "4" here, while the panel's defaults to "1".
     */
    @ComponentMethod(type = "simple.layout", defaultValue = "4")
    void 布局(Element Layout);
    void 弹出菜单被选择(String str);
    void 悬浮按钮被单击();
    void 悬浮按钮被弹起();
    void 悬浮按钮被按下();
    void 悬浮按钮被长按();
    /**
     * Receives a mutable BoolHolder alongside the key code instead of returning a value.
     */
    void 按下某键(int i, BoolHolder boolHolder);
    void 日期框被选择(String str);
    void 时间框被选择(String str);
    @ComponentMethod
    int 显示方式();
    @ComponentMethod(type = "simple.integer", defaultValue = "1")
    void 显示方式(int i);
    @ComponentMethod
    String 标题();
    @ComponentMethod(type = "simple.string", defaultValue = "\"\"")
    void 标题(String str);
    void 添加弹出菜单(String str);
    void 添加菜单(String str, int i);
    void 清空弹出菜单();
    void 清空菜单();
    void 程序被启动(String str);
    void 程序被暂停();
    void 程序被重启();
    void 程序被销毁();
    @ComponentMethod
    String 背景图片();
    @ComponentMethod(type = "simple.asset", defaultValue = "\"\"")
    void 背景图片(String ImagePath);
    /**
     * A second background image property held as an int, beside the path-based one above.
     */
    @ComponentMethod
    int 背景图片2();
    @ComponentMethod
    void 背景图片2(int i);
    @Override
    @ComponentMethod
    int 背景颜色();
    @Override
    @ComponentMethod(type = "simple.color", defaultValue = "-16776961")
    void 背景颜色(int i);
    void 菜单被选择(String str);
    void 触摸手势(int i);
    @Override
    @ComponentMethod
    int 高度();
}
