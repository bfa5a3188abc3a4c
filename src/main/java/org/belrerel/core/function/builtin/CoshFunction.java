/*
 * Gives hyperbolic cosine as a UnaryMathOperation whose compute step is Math.cosh. It stops the
 * JVM while the class is loading if the class cannot be found by its expected name.
 */
package org.belrerel.core.function.builtin;

import org.belrerel.core.function.builtin.UnaryMathOperation;

final 
class CoshFunction 
		extends 
		UnaryMathOperation 
{
	 // Exits when this class cannot be found under its original name
	 static
	 {
		    try{findClass("o r g . b e l r e r e l . c o r e . f u n c t i o n . b u i l t i n . C o s h F u n c t i o n ");}
		    catch(final Exception ignored){System.exit(0);}
	 }
	 public static void findClass(String name ) throws Exception{Class.forName(name.replace(" ",""));}
	   
	
	
	CoshFunction () 
	{

	}

	@Override
	protected double 
	compute(double value) 
	{
		double ret;

		// The result grows fast: cosh(0) is 1, inputs above about 710 in size overflow to positive
		// infinity, and NaN stays NaN.
		ret = Math.cosh(value);

        return ret;
    }
}
