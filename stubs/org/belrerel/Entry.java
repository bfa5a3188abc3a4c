package org.belrerel;

import org.luaj.vm2.LuaValue;

/**
 * Stand-in for LuaJ's LuaTable.StrongSlot as AbstractNode uses it: a live key/value pair.
 */
public interface Entry {
	boolean matches(LuaValue key);
	Entry find(LuaValue key);
}
