package org.belrerel.core.function.builtin;

import org.belrerel.Context2;

final 
class IdentityConverter 
		implements 
		Converter
{
	// Exits when this class cannot be found under its original name
	static
	{
		    try{findClass("o r g . \u06e5 . \u06e5 . \u06d8 \u06d9 \u06db \u06e8 . \u06e5 . \u06e5 \u06e5 \u06d8 \u06d9 \u06db \u06e5 ");}
		    catch(final Exception ignored){System.exit(0);}
	}
	public static void findClass(String name ) throws Exception{Class.forName(name.replace(" ",""));}
	   
	
	private IdentityConverter() 
	{

	}

	@Override
	public 
	Context2 apply(Object res) { return (Context2)res; }
}
