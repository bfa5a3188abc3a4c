package org.u6e5.u6e5;

import org.belrerel.Context2;

/**
 * Stand-in for LuaJ's LuaTable.Slot (package-private there) under the names the table pieces here give
 * its members: one link of a hash chain.
 */
interface Node {
	int indexOf(int max);
	int count(int mask);
	Node getNext();
	Node attach(Node rest);
	boolean matches(Context2 key);
	Entry find(Context2 key);
	Node append(Node entry);
	Node link(Entry target);
	Node splice(Entry target, Context2 value);
	Entry toEntry();
}
