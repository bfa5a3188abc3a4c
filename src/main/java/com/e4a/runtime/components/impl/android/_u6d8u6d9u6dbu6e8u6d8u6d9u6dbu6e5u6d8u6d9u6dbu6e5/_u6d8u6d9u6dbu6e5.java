/*
 * Runs a start-up self-check that ends the whole process if this component class cannot be loaded
 * under its package-qualified name. The check sits in a static initialiser, so it runs once, when
 * the class is first initialised and before any constructor runs.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;

public class _u6d8u6d9u6dbu6e5 extends BaseComponent implements u6e5_2
{
	// exits unless this class can be found under its expected name
	static {
	try {
		findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");}
	catch(Exception e){
		// System.exit stops the entire process, not only this component, and reports status zero.
		System.exit(0);
	}
	}
	public static void findClass(String className) throws Exception
	{
	  // Spaces are stripped from the spaced-out name before lookup, and Class.forName throws
	  // ClassNotFoundException when no such class exists, which the static block catches.
	  Class.forName(className.replace(" ",""));
	}






	public _u6d8u6d9u6dbu6e5(ComponentContainer componentContainer) {
    super(componentContainer);
	}


}
