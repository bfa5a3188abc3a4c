package org.belrerel;

import org.luaj.vm2.LuaValue;

/**
 * Stand-in for LuaJ's LuaTable.NormalEntry as AbstractNode makes it: a key and its value.
 */
class FunctionTable implements Entry {
	final LuaValue key;
	final LuaValue value;

	FunctionTable(LuaValue key, LuaValue value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public boolean matches(LuaValue other) {
		return key.raweq(other);
	}

	@Override
	public Entry find(LuaValue other) {
		return matches(other) ? this : null;
	}
}
