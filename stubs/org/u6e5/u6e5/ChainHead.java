package org.u6e5.u6e5;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

/**
 * Stand-in for LuaJ's LuaTable.LinkSlot (private there): an entry followed by the rest of its chain.
 */
final class ChainHead implements Entry {
	private final Entry entry;
	private Node next;

	ChainHead(Entry entry, Node next) {
		this.entry = entry;
		this.next = next;
	}

	@Override public int indexOf(int max) { return entry.indexOf(max); }
	@Override public int count(int mask) { return entry.count(mask); }
	@Override public Node getNext() { return next; }
	@Override public Node attach(Node rest) { return rest != null ? new ChainHead(entry, rest) : entry; }
	@Override public boolean matches(LuaValue key) { return entry.matches(key); }
	@Override public Entry find(LuaValue key) { return entry.find(key); }
	@Override public Node append(Node added) { return new ChainHead(entry, next.append(added)); }
	@Override public Entry toEntry() { return entry; }
	@Override public LuaValue head() { return entry.head(); }
	@Override public Varargs resolve() { return entry.resolve(); }

	/** Drops target from the chain. */
	@Override
	public Node link(Entry target) {
		if (entry == target) {
			return next;
		}
		next = next.link(target);
		return this;
	}

	/** Gives target the value. */
	@Override
	public Node splice(Entry target, LuaValue value) {
		if (entry == target) {
			return entry.splice(target, value).attach(next);
		}
		next = next.splice(target, value);
		return this;
	}
}
