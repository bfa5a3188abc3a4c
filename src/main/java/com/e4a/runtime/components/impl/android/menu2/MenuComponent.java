/*
 * Holds an Android Menu handed in through setMenu. It raises three named events through
 * EventDispatcher with this component as source: an icon click, a menu selection carrying an
 * integer, and menu creation.
 */
package com.e4a.runtime.components.impl.android.menu2;

import com.e4a.runtime.components.impl.BaseComponent;

/** 
 *  Menu组件 
 */
public class MenuComponent extends BaseComponent implements MenuBase {
private android.view.Menu menu;

// Exits the process when the expected class cannot be loaded.
static {try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . m e n u 2 . M e n u C o m p o n e n t ");}catch(Exception e){System.exit(0);}}
public static void findClass(java.lang.String className) throws Exception {
java.lang.Class.<MenuComponent>forName(className.replace(" ", ""));
}
	/** 
	 *  图标被单击时发生.
	 */
public void onIconClicked()
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"图标被单击");
}
	/** 
	 *  菜单选择时发生.
	 */
public void onMenuSelected(int lfj)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"菜单被选择",lfj);
}
/**
 * Stores the reference as given and replaces any menu set earlier.
 */
public void setMenu(android.view.Menu menu)
{
this.menu = menu;
}
	/** 
	 *  菜单被创建时发生
	 */
public void onMenuCreated()
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"菜单被创建");
}
/**
 * The constructor is protected and passes a null container to BaseComponent, so instances come
 * only from subclasses or this package.
 */
protected MenuComponent()
{
super(null);
}
}
