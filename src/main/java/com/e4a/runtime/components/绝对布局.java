package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;

/**
 * No members beyond Layout. The name check exits the app if this type is renamed.
 */
@ComponentInfo
public interface 绝对布局 extends Layout{
    // Terminates the app if this interface cannot be found by its name.
    boolean begin$=begin$();static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . 绝 对 布 局 ");}catch(Exception e){System.exit(0);}return true;}static void findClass(String className) throws Exception {Class.forName(className.replace(" ", ""));}
}
