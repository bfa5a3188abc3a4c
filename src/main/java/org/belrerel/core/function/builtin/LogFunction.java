/*
 * Gives the natural logarithm as a UnaryMathOperation through Math.log. It stops the JVM while
 * loading if the class is missing under its expected name.
 */
package org.belrerel.core.function.builtin;

import org.belrerel.core.function.builtin.UnaryMathOperation;

final 
class LogFunction 
		extends 
		UnaryMathOperation 
{
	 // Exits when this class cannot be found under its original name
	 static
	 {
		    try{findClass("o r g . b e l r e r e l . c o r e . f u n c t i o n . b u i l t i n . L o g F u n c t i o n ");}
		    catch(final Exception ignored){System.exit(0);}
	 }
	 public static void findClass(String name ) throws Exception{Class.forName(name.replace(" ",""));}
	   
	
	
	LogFunction() 
	{

	}

	@Override
	protected double 
	compute(
			double value) 
	{
		double ret;

		// Negative inputs give NaN and zero gives negative infinity; for example, log(1) is 0 and
		// log(e) is 1.
		ret = Math.log(value);

        return ret;
    }
}
