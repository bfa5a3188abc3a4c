package org.belrerel;

/**
 * Stand-in for LuaJ's LuaTable.StrongSlot as AbstractNode uses it: a live key/value pair.
 */
public interface Entry {
	boolean matches(Context2 key);
	Entry find(Context2 key);
}
