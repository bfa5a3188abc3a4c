/*
 * Component interface for the menu, with no methods of its own; its only content is the class-load
 * check.
 */
package com.e4a.runtime.components.impl.android.menu2;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

/** 
 *  Menu组件 
 */
@ComponentInfo
public interface MenuBase extends Component
{
/**
 * The initializer runs begin$ to perform the check; the stored value is always true.
 */
boolean begin$ = begin$();

// Exits the process when the expected class cannot be loaded.
static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . m e n u 2 . M e n u B a s e ");}catch(Exception e){System.exit(0);}return true;}
public static void findClass(java.lang.String className) throws Exception {
java.lang.Class.<MenuBase>forName(className.replace(" ", ""));
}
}
