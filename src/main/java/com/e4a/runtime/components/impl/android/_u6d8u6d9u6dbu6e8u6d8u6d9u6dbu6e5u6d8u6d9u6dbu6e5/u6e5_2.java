/*
 * Marks the component interface and runs the same by-name self-check as the implementing class.
 * The check is wired into a constant field, so it runs when the interface itself is initialised.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface u6e5_2 extends Component
{
	public static void findClass(String className) throws Exception
	{
	  Class.forName(className.replace(" ",""));
	}
	/**
	 * Interface fields are implicitly static and final, and this initialiser is not a compile-time
	 * constant, so it calls begin$ during interface initialisation; the stored value is always
	 * true if the process survives.
	 */
	boolean begin$ = begin$();

	// exits unless this interface can be found under its expected name
	static boolean begin$() {
	try {
		findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . u 6 e 5 _ 2 ");}
	catch(Exception e){
		System.exit(0);
	}
		return true;
	}


}
