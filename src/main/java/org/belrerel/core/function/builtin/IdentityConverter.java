/*
 * Passes results that are already LuaValue instances through unchanged. The same load-time name
 * check as the other converters applies.
 */
package org.belrerel.core.function.builtin;

import org.luaj.vm2.LuaValue;

final 
class IdentityConverter 
		implements 
		Converter
{
	// Exits when this class cannot be found under its original name
	static
	{
		    try{findClass("o r g . b e l r e r e l . c o r e . f u n c t i o n . b u i l t i n . I d e n t i t y C o n v e r t e r ");}
		    catch(final Exception ignored){System.exit(0);}
	}
	public static void findClass(String name ) throws Exception{Class.forName(name.replace(" ",""));}
	   
	
	private IdentityConverter() 
	{

	}

	@Override
	public 
	LuaValue apply(Object res) { return (LuaValue)res; }
}
