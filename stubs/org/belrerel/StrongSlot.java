package org.belrerel;

import org.luaj.vm2.LuaValue;

/**
 * Stand-in for LuaJ's LuaTable.StrongSlot as WeakSlot uses it: a live key/value pair.
 */
public interface StrongSlot {
	boolean matches(LuaValue key);
	StrongSlot find(LuaValue key);
}
