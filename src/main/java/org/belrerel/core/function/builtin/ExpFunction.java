/*
 * Gives the natural exponential as a UnaryMathOperation whose compute step is Math.exp. The same
 * load-time name check stops the JVM if the class is not found.
 */
package org.belrerel.core.function.builtin;

import org.belrerel.core.function.builtin.UnaryMathOperation;

final 
class ExpFunction 
		extends 
		UnaryMathOperation 
{
	 // Exits when this class cannot be found under its original name
	 static
	 {
		    try{findClass("o r g . b e l r e r e l . c o r e . f u n c t i o n . b u i l t i n . E x p F u n c t i o n ");}
		    catch(final Exception ignored){System.exit(0);}
	 }
	 public static void findClass(String name ) throws Exception{Class.forName(name.replace(" ",""));}
	   
	
	
	 ExpFunction() 
	{

	}

	@Override
	protected double compute(double value) 
	{
		double ret;

		// For example, exp(0) is 1 and exp(1) is about 2.718. Arguments above about 709.78 give
		// infinity, and very negative ones underflow to 0.
		ret = Math.exp(value);

        return ret;
    }
}
