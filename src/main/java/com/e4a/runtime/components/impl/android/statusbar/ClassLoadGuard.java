/*
 * When the class is initialized, it strips the spaces from its own fully qualified name, loads
 * that name, and exits the process if loading fails.
 */
package com.e4a.runtime.components.impl.android.statusbar;

/*
* 类加载防护类
*/
class ClassLoadGuard {
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . s t a t u s b a r . C l a s s L o a d G u a r d ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String className) throws Exception {
        className = className.replace(" ", "");
        Class.forName(className);
    }
}
