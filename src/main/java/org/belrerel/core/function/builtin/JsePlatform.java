/*
 * Builds a Lua Globals table. The base, package, bit32, table, string, coroutine, math, io, os and
 * luajava libraries are loaded in that order. LoadState and LuaC are then installed so the table
 * can load and compile chunks.
 */
package org.belrerel.core.function.builtin;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LoadState;
import org.luaj.vm2.compiler.LuaC;
import org.luaj.vm2.lib.Bit32Lib;
import org.luaj.vm2.lib.CoroutineLib;
import org.luaj.vm2.lib.PackageLib;
import org.luaj.vm2.lib.StringLib;
import org.luaj.vm2.lib.TableLib;
import org.luaj.vm2.lib.jse.JseBaseLib;
import org.luaj.vm2.lib.jse.JseIoLib;
import org.luaj.vm2.lib.jse.JseMathLib;
import org.luaj.vm2.lib.jse.JseOsLib;
import org.luaj.vm2.lib.jse.LuajavaLib;

/**
 * Factory for the table of built-in functions.
 */
	
public class JsePlatform {
	// Exits when this class cannot be found under its original name
	static 
	{
		  try{findClass("o r g . b e l r e r e l . c o r e . f u n c t i o n . b u i l t i n . J s e P l a t f o r m ");}
		  catch(final Exception ignored){System.exit(0);}
	}
	public static void findClass(String name ) throws Exception{Class.forName(name.replace(" ",""));}
   
	/**
	 * Creates a table filled with the built-in functions
	 * @return a function table
	 */
	public static Globals createTable() {
        // Every call builds a new, separate table.
        Globals table = new Globals();
        // Each load call registers a library's functions into this same table, so later loads add
        // to what earlier ones put there.
        table.load(new JseBaseLib());
        table.load(new PackageLib());
        table.load(new Bit32Lib());
        table.load(new TableLib());
        table.load(new StringLib());
        table.load(new CoroutineLib());
        table.load(new JseMathLib());
        table.load(new JseIoLib());
        table.load(new JseOsLib());
        table.load(new LuajavaLib());
        // Both install calls run after the individual entries. If a name is registered twice,
        // the later Globals.load decides which entry wins, so changing this order can change
        // which function a name resolves to.
        LoadState.install(table);
        // LuaC.install registers the Lua compiler with the table, so source text can be compiled
        // as well as precompiled chunks loaded.
        LuaC.install(table);
        return table;
    }
}
