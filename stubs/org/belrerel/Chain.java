package org.belrerel;

/**
 * Stand-in for LuaJ's LuaTable.Slot (package-private there) under the names AbstractNode and HashedNode
 * give its members: one link of a hash chain of key/value nodes.
 */
public interface Chain {
	Chain getNext();
	Chain link(Chain then);
	boolean isMatch(Context2 key);
	int depth(int level);
	int combineHash(int mask);
	Chain removeNode(Chain node);
	Chain remove(Entry entry);
	Chain put(Entry entry, Context2 value);
	Entry find(Context2 key);
	Entry detach();
}
