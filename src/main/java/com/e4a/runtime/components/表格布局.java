package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;

/**
 * Adds the 列数 and 行数 setters to Layout. The name check exits the app on a rename or package move.
 */
@ComponentInfo
public interface 表格布局 extends Layout {
    // Terminates the app if this interface cannot be found by its name.
    boolean begin$=begin$();static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . 表 格 布 局 ");}catch(Exception e){System.exit(0);}return true;}static void findClass(String className) throws Exception {Class.forName(className.replace(" ", ""));}
    @ComponentMethod
    void 列数(int i);
    @ComponentMethod
    void 行数(int i);
}
