package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

import com.e4a.runtime.ClassMarker;
import com.e4a.runtime.components.VisibleComponent;

@ClassMarker.ComponentInfo
public interface u6e5_2 extends VisibleComponent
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
		findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06d8 \u06d9 \u06db \u06e8 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 ");}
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

	public void setText(int index, String value);

	public void addItem(String value);

	public void clear();

/**
 * A call without an argument selects index 0.
 */
@ClassMarker.ParameterType(type="simple.integer",defaultValue="0")
	public void setSelection(int arg0);
}
