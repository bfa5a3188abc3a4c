package org.u6e5.u6e5;

import org.luaj.vm2.LuaValue;

/**
 * Stand-in for LuaJ's LuaTable.Slot (package-private there) under the names the table pieces here give
 * its members: one link of a hash chain.
 */
interface Slot {
	int indexOf(int max);
	int count(int mask);
	Slot getNext();
	Slot attach(Slot rest);
	boolean matches(LuaValue key);
	StrongSlot find(LuaValue key);
	Slot append(Slot entry);
	Slot link(StrongSlot target);
	Slot splice(StrongSlot target, LuaValue value);
	StrongSlot toEntry();
}
