package org.keplerproject.luajava;

/**
 * Stand-in for LuaJava's LuaStateFactory (org.keplerproject.luajava is not served and needs a native
 * Lua library): makes the LuaJ-backed LuaState of this folder.
 */
public class LuaStateFactory {

	/** A new state with no libraries opened (see LuaState.openLibs). */
	public static LuaState newLuaState() {
		return new LuaState();
	}
}
