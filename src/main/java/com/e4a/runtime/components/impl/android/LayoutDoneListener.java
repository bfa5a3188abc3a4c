/*
 * Waits for a view's first global layout pass, then stops listening and passes the view's laid-out
 * width and height to its owning component. A static check exits the process if a class lookup
 * fails.
 */
package com.e4a.runtime.components.impl.android;

import android.view.View;
import android.view.ViewTreeObserver;

class LayoutDoneListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final BaseViewComponent owner;
  final View view;

    static {
    	try {
    			    			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . L a y o u t D o n e L i s t e n e r ");
    			    	} catch(Exception e) {
    		    		    		System.exit(0);
    		    	}
    }
    					public static void findClass(String className) throws Exception {
    						Class.forName(className.replace(" ", ""));
    					}
  LayoutDoneListener(BaseViewComponent owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  // Fires once: unregisters itself and reports the laid-out size
  @Override
  public void onGlobalLayout() {
    // Removing first means a relayout caused by the owner's handler cannot call this listener
    // again.
    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    owner.绘制完毕(view.getWidth(), view.getHeight());
  }
}
