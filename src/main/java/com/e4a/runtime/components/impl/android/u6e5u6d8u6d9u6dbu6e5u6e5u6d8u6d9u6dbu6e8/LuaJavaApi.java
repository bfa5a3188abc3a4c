/*
 * Declares a stack-style Lua interface: getField and pushNumber or pushObject place a function and
 * its arguments, call runs it, and doString runs a whole chunk. begin$ checks on initialization
 * that the interface loads by name.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6e5u6d8u6d9u6dbu6e8;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo()
public interface LuaJavaApi extends Component
{
	/**
	 * Evaluated when this interface is initialized; the process exits if the named class cannot be
	 * loaded.
	 */
	boolean begin$=begin$();

	static boolean begin$()
	{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . L u a J a v a A p i ");}
		catch(Exception exc){System.exit(0);}
		return true;
	}

	static void findClass(String name) throws Exception{Class.forName(name.replace(" ",""));}//检测类名的存在性

	/**
	 * open() must run first. Until then every method here only reports an error event.
	 */
	void getField(String s);
	void pushNumber(int i);
	void call(int i, int i1);
	void pushObject(Object o);
	/**
	 * True only when the chunk ran with status 0.
	 */
	boolean doString(String s);
	void open();
}
