package org.u6e5.u6e5;

import org.luaj.vm2.LuaValue;

/**
 * Stand-in for LuaJ's LuaTable.Slot (package-private there) under the names the table pieces here give
 * its members: one link of a hash chain.
 */
interface Node {
	int indexOf(int max);
	int count(int mask);
	Node getNext();
	Node attach(Node rest);
	boolean matches(LuaValue key);
	Entry find(LuaValue key);
	Node append(Node entry);
	Node link(Entry target);
	Node splice(Entry target, LuaValue value);
	Entry toEntry();
}
