package org.belrerel;

import org.luaj.vm2.LuaValue;

/**
 * Stand-in for LuaJ's LuaTable.Slot (package-private there) under the names WeakSlot and
 * WeakKeyAndValueSlot give its members: one link of a hash chain of key/value nodes.
 */
public interface Slot {
	Slot getNext();
	Slot link(Slot then);
	boolean isMatch(LuaValue key);
	int depth(int level);
	int combineHash(int mask);
	Slot removeNode(Slot node);
	Slot remove(StrongSlot entry);
	Slot put(StrongSlot entry, LuaValue value);
	StrongSlot find(LuaValue key);
	StrongSlot detach();
}
