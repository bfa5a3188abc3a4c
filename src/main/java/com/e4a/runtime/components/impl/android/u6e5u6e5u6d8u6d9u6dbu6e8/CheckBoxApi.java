/*
 * Declares the check box component's font size property and checked state on top of TextComponent.
 * Its constant runs a lookup of the interface's own name when the interface is initialized, ending
 * the process on failure.
 */
package com.e4a.runtime.components.impl.android.u6e5u6e5u6d8u6d9u6dbu6e8;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;
import com.e4a.runtime.components.TextComponent;

/**
 * 选择框API接口：定义选择框组件的字体大小与勾选状态方法。
 */
@ComponentInfo
public interface CheckBoxApi extends TextComponent {
    /**
     * Evaluated once, when the interface is initialized, not once per instance.
     */
    boolean begin$ = begin$();

    // 自检：接口名被改动时退出程序
    static boolean begin$() {
        // Only Exception is caught, so an Error during the lookup does not lead to an exit.
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . C h e c k B o x A p i ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * "simple.single" declares a float property. The default "9" must stay in step with the field
     * default in the component.
     */
    @Override
    @ComponentMethod(type = "simple.single", defaultValue = "9")
    void 字体大小(float fontSize);

    /**
     * 判断选择框是否被选中
     * @return 选中状态
     */
    @ComponentMethod
    boolean isChecked();

    /**
     * 设置选择框的勾选状态
     * @param checked 是否勾选
     */
    @ComponentMethod(type = "simple.boolean", defaultValue = "False")
    void setChecked(boolean checked);
}
