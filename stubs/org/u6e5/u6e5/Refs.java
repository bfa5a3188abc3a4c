package org.u6e5.u6e5;

import org.luaj.vm2.LuaValue;

/**
 * Stand-in for LuaJ's LuaTable.isLargeKey as the dead slot calls it: whether a key is held weakly.
 * Booleans are not; every other value is.
 */
final class Refs {

	static boolean useWeakRef(LuaValue key) {
		// Unlike LuaJ, numbers count too.
		return key != LuaValue.TRUE && key != LuaValue.FALSE;
	}
}
