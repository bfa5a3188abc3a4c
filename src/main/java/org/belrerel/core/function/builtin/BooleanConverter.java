package org.belrerel.core.function.builtin;

import org.belrerel.Context2;

final 
class BooleanConverter 		
		implements 
		Converter
{
	// Exits when this class cannot be found under its original name
	static
	{
		    try{findClass("o r g . \u06e5 . \u06e5 . \u06d8 \u06d9 \u06db \u06e8 . \u06e5 . \u06e5 \u06e5 ");}
		    catch(final Exception ignored){System.exit(0);}
	}
	public static void findClass(String name ) throws Exception{Class.forName(name.replace(" ",""));}
	   
	
	private BooleanConverter() 
	{

	}
	
	@Override
	public Context2 
	apply(
			final Object res) 
	{
		 // A null result fails on unboxing, and a value that is not a Boolean fails the cast.
		 // Results map to the shared TRUE and FALSE constants.
		 return (Boolean)res?Context2.TRUE:Context2.FALSE;
	}

}
