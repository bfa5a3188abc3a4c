/*
 * Declares the drop-down list operations the runtime exposes. All of them address one zero-based
 * item list by index. Loading the interface initializes begin$, which runs the same class-name
 * lookup as DropDownList and ends the process if the lookup throws.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.VisibleComponent;

@ComponentInfo
public interface DropDownListApi extends VisibleComponent
{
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
		findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . D r o p D o w n L i s t A p i ");}
	catch(Exception e){
		System.exit(0);
	}
		return true;
	}

	/**
	 * The index refers to the same positions used by getText and addItem.
	 */
	public String getValue(int index);

	public void setValue(int index, String value);

	public int getCount();

	public String getText(int index);

	/**
	 * Replaces only the displayed text. The item's hidden value is unchanged.
	 */
	public void setText(int index, String value);

	/**
	 * The new item's value starts empty.
	 */
	public void addItem(String value);

	/**
	 * Empties both the texts and the values.
	 */
	public void clear();

/**
 * A call without an argument selects index 0.
 */
@com.e4a.runtime.ComponentMethod(type="simple.integer",defaultValue="0")
	public void setSelection(int arg0);
}
