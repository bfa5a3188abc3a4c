package org.belrerel;

import org.luaj.vm2.LuaValue;

import java.lang.ref.WeakReference;

/**
 * Stand-in for LuaJ's WeakTable.weaken / strengthen as WeakKeyAndValueSlot calls them: a weak slot holds its
 * values through weak references.
 */
final class Hashes {

	/**
	 * Wraps every non-null value, whereas LuaJ's weaken keeps strings and numbers strong.
	 */
	static Object wrap(LuaValue value) {
		return value == null ? null : new WeakReference<>(value);
	}

	static LuaValue unwrap(Object held) {
		return (LuaValue) (held instanceof WeakReference ? ((WeakReference<?>) held).get() : held);
	}
}
