/*
 * Declares a status bar component that tints the bar and reports the SDK level, and uses its
 * constant field to run a self-load check.
 */
package com.e4a.runtime.components.impl.android.statusbar;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface StatusBarComponent extends Component {
   // 校验类是否存在，不存在则退出
   public static boolean begin$() {
      try {
         findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . s t a t u s b a r . S t a t u s B a r C o m p o n e n t ");
      } catch (Exception e) {
         System.exit(0);
      }
      return true;
   }

   public static void findClass(String className) throws Exception {
      className = className.replace(" ", "");
      Class.forName(className);
   }

   /**
    * Interface fields are implicitly static and final, so this initializer runs begin$ once, when
    * the interface is initialized.
    */
   boolean begin$ = begin$ ();

   boolean tintStatusBar(int color);

   int getSdkVersion();

}
