package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;

/**
 * Adds only 方向 to Layout. Its name check exits the app if this interface is renamed or moved.
 */
@ComponentInfo
public interface 线性布局 extends Layout {
    // Terminates the app if this interface cannot be found by its name.
    boolean begin$=begin$();static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . 线 性 布 局 ");}catch(Exception e){System.exit(0);}return true;}static void findClass(String className) throws Exception {Class.forName(className.replace(" ", ""));}
    @ComponentMethod
    void 方向(int i);
}
