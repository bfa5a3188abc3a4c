package org.belrerel.core.function.builtin;

import org.belrerel.core.SymbolTable;
import org.belrerel.core.function.QuoteFunction;
import org.belrerel.core.function.DefineFunction;
import org.belrerel.core.function.LambdaFunction;
import org.belrerel.core.library.LibraryFunctions;

/**
 * Factory for the table of built-in functions.
 */
	
public class FunctionTable {
	// Exits when this class cannot be found under its original name
	static 
	{
		  try{findClass("o r g . b e l r e r e l . c o r e . f u n c t i o n . b u i l t i n . F u n c t i o n T a b l e ");}
		  catch(final Exception ignored){System.exit(0);}
	}
	public static void findClass(String name ) throws Exception{Class.forName(name.replace(" ",""));}
   
	/**
	 * Creates a table filled with the built-in functions
	 * @return a function table
	 */
	public static SymbolTable createTable() {
        // Every call builds a new, separate table.
        SymbolTable table = new SymbolTable();
        table.addFunction(new MathFunctions());
        table.addFunction(new QuoteFunction());
        table.addFunction(new org.belrerel.core.function.ConditionFunction());
        table.addFunction(new LambdaFunction());
        table.addFunction(new DefineFunction());
        table.addFunction(new org.belrerel.core.function.SequenceFunction());
        table.addFunction(new LogicFunctions());
        table.addFunction(new ComparisonFunctions());
        table.addFunction(new StringFunctions());
        table.addFunction(new ListFunctions());
        // Both install calls run after the individual entries. If a name is registered twice,
        // SymbolTable.addFunction decides which entry wins, so changing this order can change
        // which function a name resolves to.
        org.belrerel.core.CoreFunctions.install(table);
        LibraryFunctions.install(table);
        return table;
    }
}
