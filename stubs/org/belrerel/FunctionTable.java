package org.belrerel;

/**
 * Stand-in for LuaJ's LuaTable.NormalEntry as AbstractNode makes it: a key and its value.
 */
class FunctionTable implements Entry {
	final Context2 key;
	final Context2 value;

	FunctionTable(Context2 key, Context2 value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public boolean matches(Context2 other) {
		return key.isSameAs(other);
	}

	@Override
	public Entry find(Context2 other) {
		return matches(other) ? this : null;
	}
}
