/*
 * Relays tab-strip selection to the tab pager component as item clicks. Reselecting the current
 * tab does nothing. A static block exits the process if this class cannot be loaded by its name
 * with the spaces removed.
 */
package com.e4a.runtime.components.impl.android.tabpager;

import com.flyco.tablayout.listener.OnTabSelectListener;

class TabSelectListener implements OnTabSelectListener{
	// exits unless this class can be found under its expected name
	static {
	try {
		findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . t a b p a g e r . T a b S e l e c t L i s t e n e r ");}
	catch(Exception e){
		System.exit(0);
	}
	}
	public static void findClass(String className) throws Exception
	{
	  Class.forName(className.replace(" ",""));
	}

	/**
	 * Set once, by the constructor.
	 */
	TabPagerComponent owner;	
	/**
	 * owner must not be null, or the first tab callback throws.
	 */
	TabSelectListener( TabPagerComponent owner)
	{
		this.owner=owner;
	}

	@Override
	public	void	onTabSelect(int position)
	{
		// Every tab selection is forwarded as an item-click event with the tab's position.
		owner.fireItemClick(position);
	}

	@Override
	public	void	onTabReselect(int position)
	{

	}
}
