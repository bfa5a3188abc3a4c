/*
 * Tints the main activity's status bar by setting the translucent-status window flag and then
 * coloring a helper view drawn behind the bar. On releases below KitKat it returns false and
 * changes nothing. A static block exits the process if this class cannot be loaded by its
 * space-stripped name.
 */
package com.e4a.runtime.components.impl.android.statusbar;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;

public class StatusBarComponentImpl extends BaseComponent implements StatusBarComponent {
   // 校验类是否存在，不存在则退出
   static {
      try {
         findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . s t a t u s b a r . S t a t u s B a r C o m p o n e n t I m p l ");
      } catch (Exception e) {
         System.exit(0);
      }
   }

   public static void findClass(String className) throws Exception {
      className = className.replace(" ", "");
      Class.forName(className);
   }

   private StatusBarHelper tintManager;

   public StatusBarComponentImpl(ComponentContainer container) {
      super(container);
   }

   /**
    * Sets or clears only the translucent-status bit, leaving the other window flags as they are,
    * then writes the attributes back so the window applies them.
    */
   private void setTranslucentStatusFlag(boolean on) {
      final Window win = mainActivity.getActivity().getWindow();
      final WindowManager.LayoutParams winParams = win.getAttributes();
      final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
      if (on) {
         winParams.flags |= bits;
      } else {
         winParams.flags &= ~bits;
      }
      win.setAttributes(winParams);
   }

   @Override
   public boolean tintStatusBar(int color) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         // The flag must be set before the helper is built, because the helper reads the window
         // flags in its constructor and adds its status view only when translucent status is on.
         setTranslucentStatusFlag(true);

         // The helper adds its views to the decor view, so it is built once and reused.
         if (tintManager == null) {
            tintManager = new StatusBarHelper(mainActivity.getActivity());
         }
         tintManager.setVisible(true);
         tintManager.setColor(color);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int getSdkVersion() {
      return Build.VERSION.SDK_INT;
   }
}
