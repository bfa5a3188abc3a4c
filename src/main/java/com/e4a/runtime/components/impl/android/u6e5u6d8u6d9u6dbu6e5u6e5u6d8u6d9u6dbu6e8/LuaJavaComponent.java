/*
 * Drives a LuaJava LuaState through component calls: open() creates a fresh state with the
 * standard libraries, and the other methods push globals, numbers or Java objects onto it and call
 * or run code. Each method catches its own exceptions and turns them into the 捕获异常 event with the
 * exception's toString text, so no call throws to the caller. Stack order is the caller's job:
 * push the function, then its arguments, then call with the counts.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6e5u6d8u6d9u6dbu6e8;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.events.EventDispatcher;

import org.keplerproject.luajava.LuaState;
import org.keplerproject.luajava.LuaStateFactory;

public class LuaJavaComponent extends BaseComponent implements LuaJavaApi
{
	/**
	 * Null until open() runs. Calls made before that throw inside their try blocks and are
	 * reported as error events, not thrown.
	 */
	private LuaState luaState;
	public boolean loaded = false;

	static
	{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . L u a J a v a C o m p o n e n t ");}
		catch(Exception exc){System.exit(0);}
	}

	public static void findClass(String name) throws Exception{Class.forName(name.replace(" ",""));}//检测类名的存在性

	public LuaJavaComponent(ComponentContainer container) {
		super(container);
	}
	@Override
	public void getField(String s) {
		try {
			// Pushes the global named s onto the Lua stack, ready for call().
			luaState.getField(LuaState.LUA_GLOBALSINDEX, s);
		} catch (Exception e) {
			// toString gives the class name plus any message, so the event text is readable even
			// when the message is null.
			reportError(e.toString());
		}
	}
	@Override
	public void pushNumber(int i) {
		try {
			luaState.pushNumber(i);
		} catch (Exception e) {
			reportError(e.toString());
		}
	}
	@Override
	public void call(int i, int i1) {
		try {
			// Arguments are the number of pushed arguments and the number of results expected,
			// taken from the stack in push order.
			luaState.call(i, i1);
		} catch (Exception e) {
			reportError(e.toString());
		}
	}
	@Override
	public void pushObject(Object o) {
		try {
			luaState.pushJavaObject(o);
		} catch (Exception e) {
			reportError(e.toString());
		}
	}
	@Override
	public boolean doString(String s) {
		try {
			// A status of 0 means the chunk loaded and ran. Any other status, or an exception,
			// gives false.
			return luaState.LdoString(s) == 0;
		} catch (Exception e) {
			reportError(e.toString());
		}
		// Reached only after an exception, once the error event has been sent.
		return false;
	}
	public void reportError(String msg) {
		// Every failure in this component surfaces as this event carrying the exception text,
		// never as a thrown exception.
		EventDispatcher.dispatch(this, "捕获异常", msg);
	}

	@Override
	public void open() {
		try {
			// A state opened before is closed first, so its memory is freed.
			if (luaState != null) luaState.close();
			luaState = LuaStateFactory.newLuaState();
			// Loads Lua's standard libraries into the new state, so chunks run by doString can use
			// them.
			luaState.openLibs();
		} catch (Exception e) {
			reportError(e.toString());
		}
	}
}
