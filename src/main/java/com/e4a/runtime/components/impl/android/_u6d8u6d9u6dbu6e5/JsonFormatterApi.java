/*
 * Declares the component's formatJson entry point and repeats the self-check. Initializing the
 * interface runs begin$, which looks up the interface's own name and exits the process if the
 * lookup throws.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e5;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface JsonFormatterApi extends Component
{
	/**
	 * This is the same space-stripping lookup as in the implementing class. Static interface
	 * methods are not inherited, so each type carries its own copy.
	 */
	public static void findClass(String className) throws Exception
	{
	  Class.forName(className.replace(" ",""));
	}
	/**
	 * This constant's initializer runs begin$, so the check happens when the interface is
	 * initialized.
	 */
	boolean begin$ = begin$();

	// exits unless this interface can be found under its expected name
	static boolean begin$() {
	try {
		findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . J s o n F o r m a t t e r A p i ");}
	catch(Exception e){
		System.exit(0);
	}
		// The value only feeds the constant. Reaching this line means the lookup succeeded.
		return true;
	}

	public String formatJson(String json);
}
