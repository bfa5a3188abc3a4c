package org.belrerel;

import org.luaj.vm2.LuaValue;

/**
 * Stand-in for LuaJ's LuaTable.Slot (package-private there) under the names AbstractNode and HashedNode
 * give its members: one link of a hash chain of key/value nodes.
 */
public interface Chain {
	Chain getNext();
	Chain link(Chain then);
	boolean isMatch(LuaValue key);
	int depth(int level);
	int combineHash(int mask);
	Chain removeNode(Chain node);
	Chain remove(Entry entry);
	Chain put(Entry entry, LuaValue value);
	Entry find(LuaValue key);
	Entry detach();
}
