/*
 * Declares a callback taking an int flag and a boolean value, plus a constant whose initializer
 * looks up a class by name and ends the process if that fails.
 */
package com.e4a.runtime.components.impl.android;

public interface FlagListener {
  boolean begin$ = begin$();
    					static boolean begin$() {
    			    			try {
    				    			    			    				findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . F l a g L i s t e n e r ");
    				    				    			    	} catch(Exception e) { System.exit(0); }
    			    				    			return true;
    					}
    					/**
    					 * Spaces are stripped before Class.forName, so the spaced argument
    					 * resolves as a dotted name.
    					 */
    					static void findClass(String className) throws Exception { Class.forName(className.replace(" ", ""));  }
void onFlagChanged(int flag, boolean value);
}
