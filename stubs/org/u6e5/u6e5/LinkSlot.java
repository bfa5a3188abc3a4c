package org.u6e5.u6e5;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

/**
 * Stand-in for LuaJ's LuaTable.LinkSlot (private there): an entry followed by the rest of its chain.
 */
final class LinkSlot implements StrongSlot {
	private final StrongSlot entry;
	private Slot next;

	LinkSlot(StrongSlot entry, Slot next) {
		this.entry = entry;
		this.next = next;
	}

	@Override public int indexOf(int max) { return entry.indexOf(max); }
	@Override public int count(int mask) { return entry.count(mask); }
	@Override public Slot getNext() { return next; }
	@Override public Slot attach(Slot rest) { return rest != null ? new LinkSlot(entry, rest) : entry; }
	@Override public boolean matches(LuaValue key) { return entry.matches(key); }
	@Override public StrongSlot find(LuaValue key) { return entry.find(key); }
	@Override public Slot append(Slot added) { return new LinkSlot(entry, next.append(added)); }
	@Override public StrongSlot toEntry() { return entry; }
	@Override public LuaValue head() { return entry.head(); }
	@Override public Varargs resolve() { return entry.resolve(); }

	/** Drops target from the chain. */
	@Override
	public Slot link(StrongSlot target) {
		if (entry == target) {
			return next;
		}
		next = next.link(target);
		return this;
	}

	/** Gives target the value. */
	@Override
	public Slot splice(StrongSlot target, LuaValue value) {
		if (entry == target) {
			return entry.splice(target, value).attach(next);
		}
		next = next.splice(target, value);
		return this;
	}
}
