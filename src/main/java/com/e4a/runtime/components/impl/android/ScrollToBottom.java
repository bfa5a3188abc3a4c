/*
 * A Runnable that, when run, scrolls the stored ScrollView to the end of its content. A static
 * check ends the process if a class lookup fails.
 */
package com.e4a.runtime.components.impl.android;

import android.view.View;
import android.widget.ScrollView;

class ScrollToBottom implements Runnable {
   final VerticalScrollComponent owner;
   final ScrollView scrollView;

    static {
    	try {
    			    			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . S c r o l l T o B o t t o m ");
    			    	} catch(Exception e) {
    		    		    		System.exit(0);
    		    	}
    }
    					public static void findClass(String className) throws Exception {
    						Class.forName(className.replace(" ", ""));
    					}
  ScrollToBottom(VerticalScrollComponent owner, ScrollView scrollView) {
    this.owner = owner;
    this.scrollView = scrollView;
  }

  @Override
  public void run() {
    // FOCUS_DOWN makes fullScroll jump to the bottom rather than scroll by one page.
    scrollView.fullScroll(View.FOCUS_DOWN);
  }
}
