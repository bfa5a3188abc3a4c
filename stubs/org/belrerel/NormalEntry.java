package org.belrerel;

import org.luaj.vm2.LuaValue;

/**
 * Stand-in for LuaJ's LuaTable.NormalEntry as WeakSlot makes it: a key and its value.
 */
class NormalEntry implements StrongSlot {
	final LuaValue key;
	final LuaValue value;

	NormalEntry(LuaValue key, LuaValue value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public boolean matches(LuaValue other) {
		return key.raweq(other);
	}

	@Override
	public StrongSlot find(LuaValue other) {
		return matches(other) ? this : null;
	}
}
