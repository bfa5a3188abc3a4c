package org.u6e5.u6e5;

import org.belrerel.Context2;

/**
 * Stand-in for LuaJ's LuaTable.isLargeKey as the dead slot calls it: whether a key is held weakly.
 * Booleans are not; every other value is.
 */
final class Refs {

	static boolean useWeakRef(Context2 key) {
		return key != Context2.TRUE && key != Context2.FALSE;
	}
}
