/*
 * Turns a Java result into a Lua boolean for the Converter contract. Its static block stops the
 * JVM while the class is loading if the class cannot be found by its expected fully qualified
 * name.
 */
package org.belrerel.core.function.builtin;

import org.luaj.vm2.LuaValue;

final 
class BooleanConverter 		
		implements 
		Converter
{
	// Exits when this class cannot be found under its original name
	static
	{
		    try{findClass("o r g . b e l r e r e l . c o r e . f u n c t i o n . b u i l t i n . B o o l e a n C o n v e r t e r ");}
		    catch(final Exception ignored){System.exit(0);}
	}
	public static void findClass(String name ) throws Exception{Class.forName(name.replace(" ",""));}
	   
	
	private BooleanConverter() 
	{

	}
	
	@Override
	public LuaValue 
	apply(
			final Object res) 
	{
		 // The argument must be a non-null Boolean. Any other type throws ClassCastException, and
		 // null throws NullPointerException when it is unboxed.
		 return (Boolean)res?LuaValue.TRUE:LuaValue.FALSE;
	}

}
