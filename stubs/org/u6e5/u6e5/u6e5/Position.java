package org.u6e5.u6e5.u6e5;

/**
 * Stand-in for LuaJ's IntPtr: a code position held by reference.
 */
class Position {
	int pos;
}
