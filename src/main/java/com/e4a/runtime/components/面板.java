/*
 * Declares a panel: a container and visible component with a layout, children, a background image
 * given either as an asset path or as an int, and a background colour. VisibleComponent's 父组件
 * takes a 面板 as its argument.
 */
package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.types.Element;

@ComponentInfo
public interface 面板 extends ComponentContainer, VisibleComponent{
    // Terminates the app if this interface cannot be found by its name.
    boolean begin$=begin$();static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . 面 板 ");}catch(Exception e){System.exit(0);}return true;}static void findClass(String className) throws Exception {Class.forName(className.replace(" ", ""));}
    @ComponentMethod
    Element 布局();
    @ComponentMethod(type = "simple.layout", defaultValue = "1")
    void 布局(Element Layout);
    void 添加组件(BaseViewComponent baseViewComponent);
    void 清空组件();
    @ComponentMethod
    String 背景图片();
    @ComponentMethod(type = "simple.asset", defaultValue = "\"\"")
    void 背景图片(String ImagePath);
    @ComponentMethod
    int 背景图片2();
    @ComponentMethod
    void 背景图片2(int i);
    @Override
    @ComponentMethod
    int 背景颜色();
    /**
     * Redeclared to give the colour setter a design-time default; the getter above is redeclared
     * alongside it.
     */
    @Override
    @ComponentMethod(type = "simple.color", defaultValue = "-16776961")
    void 背景颜色(int i);
}
