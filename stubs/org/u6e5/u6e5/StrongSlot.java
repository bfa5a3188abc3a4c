package org.u6e5.u6e5;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

/**
 * Stand-in for LuaJ's LuaTable.StrongSlot (package-private there): a live entry, with its value (head)
 * and its key and value as a list (resolve).
 */
interface StrongSlot extends Slot {
	LuaValue head();
	Varargs resolve();
}
