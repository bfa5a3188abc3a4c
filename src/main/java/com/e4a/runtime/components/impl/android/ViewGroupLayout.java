package com.e4a.runtime.components.impl.android;

import android.view.ViewGroup;

import com.e4a.runtime.components.Layout;

/**
 * Base for layouts backed by an Android ViewGroup; each subclass decides in arrange how a
 * component is placed in the container.
 */
public abstract class ViewGroupLayout implements Layout {

    static {
    	try {
    			    			// A class that fails to load ends the process.
    			    			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06e5 \u06d8 \u06d9 \u06db \u06e5 ");
    			    	} catch(Exception e) {
    		    		    		System.exit(0);
    		    	}
    }
    					public static void findClass(String className) throws Exception {
    						Class.forName(className.replace(" ", ""));
    					}
  private final ViewGroup container;

  private final LayoutParent parent;

  ViewGroupLayout(ViewGroup container, LayoutParent parent) {
    this.container = container;
    this.parent = parent;
  }

  protected final ViewGroup getContainer() {
    return container;
  }

  public abstract void arrange(BaseViewComponent component);
}
