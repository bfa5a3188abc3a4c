package com.e4a.runtime.components.impl.android;

import android.view.ViewGroup;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.Layout;

/**
 * Base for layouts backed by an Android ViewGroup; each subclass decides in arrange how a
 * component is placed in the container.
 */
public abstract class ViewGroupLayout implements Layout {

    static {
    	try {
    			    			// A class that fails to load ends the process.
    			    			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . V i e w G r o u p L a y o u t ");
    			    	} catch(Exception e) {
    		    		    		System.exit(0);
    		    	}
    }
    					public static void findClass(String className) throws Exception {
    						Class.forName(className.replace(" ", ""));
    					}
  private final ViewGroup container;

  private final ComponentContainer parent;

  protected ViewGroupLayout(ViewGroup container, ComponentContainer parent) {
    this.container = container;
    this.parent = parent;
  }

  public final ViewGroup getContainer() {
    return container;
  }

  public abstract void arrange(BaseViewComponent component);

  /**
   * Applies a component's changed left or top (and with them its size) where this layout places
   * by position; layouts that place by order or cell leave it as it is.
   */
  public void update(BaseViewComponent component) {
  }
}
