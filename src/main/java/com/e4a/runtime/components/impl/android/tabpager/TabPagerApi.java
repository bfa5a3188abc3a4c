/*
 * Declares the tab pager's component API, which sets the current page and the tab titles. The
 * begin$ constant ties a load check to the initialization of the interface.
 */
package com.e4a.runtime.components.impl.android.tabpager;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.VisibleComponent;

@ComponentInfo
public interface TabPagerApi extends VisibleComponent
{
	/**
	 * Removes every space before loading. The exception goes to begin$, which exits.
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
		findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . t a b p a g e r . T a b P a g e r A p i ");}
	catch(Exception e){
		System.exit(0);
	}
		return true;
	}

	/**
	 * p is a page position.
	 */
	public void setCurrentPage(int p);

	/**
	 * An empty array leaves the current tabs in place.
	 */
	public void setTabTitles(String[] a) ;
}
