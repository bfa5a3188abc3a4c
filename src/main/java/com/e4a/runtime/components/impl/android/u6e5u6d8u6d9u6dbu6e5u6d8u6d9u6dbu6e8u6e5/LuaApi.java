/*
 * Declares the Lua component's operations: converting Java values, arrays and 哈希表 maps to Lua
 * values, looking up and calling globals by name, running work on threads and turning results back
 * into text. Initializing begin$ runs a by-name load check that exits the process on failure. In
 * LuaComponent, init() must run first, because the other operations use the environment it
 * creates.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5;

import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.Component;

import org.luaj.vm2.LuaValue;

/**
* E4A Components public interface
*/
@com.e4a.runtime.ComponentInfo
public interface LuaApi extends Component {

	Object fromMap(   哈希表 map  );

	Object wrap(   Object value  );

	Object fromBytes(   byte[] bytes  );

	Object parse(   String expr  );

	/**
	 * Implementations return a value of this type even on failure, rather than null.
	 */
	LuaValue invoke(   String code, Object e1, Object e2, Object e3  );

	void startWorker();

	void setResult(   Object value  );

	/**
	 * In LuaComponent, load picks the global that startWorker and setResult later call.
	 */
	void load(   String code  );
	
	Object fromInt(   int value  );
	
	Object fromStrings(   String[] values  );
	
	String toText(   LuaValue value  );
	
	void release(   String codekey  );

	void setValue(   String codekey, Object value  );

	void call2(   String codekey, Object e1, Object e2  );

	void call3(   String codekey, Object e1, Object e2, Object e3  );

	/**
	 * In LuaComponent, this returns a started Thread whose outcome arrives as an event, not a
	 * stored value.
	 */
	Object get(   String codekey  );

	Object unwrap(   Object operation  );
	
	/**
	 * Implementations report false instead of throwing when the lookup fails.
	 */
	boolean isValid(   String code  );

	void runAsync(   String value  );

	void init();

	// Exits unless this interface is present under its expected name
	boolean begin$ = begin$();

	/**
	 * Runs when this interface is initialized. A failed lookup ends the process with exit code 0
	 * instead of throwing.
	 */
	static boolean begin$() {try {	findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . L u a A p i ");} catch (Exception e) {System.exit(0);}return true;}

	static void findClass(String ClsStr) throws Exception{Class.forName(ClsStr.replace(" ", ""));}
}
