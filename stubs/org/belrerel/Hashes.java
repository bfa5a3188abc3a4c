package org.belrerel;

import java.lang.ref.WeakReference;

/**
 * Stand-in for LuaJ's WeakTable.weaken / strengthen as HashedNode calls them: a weak slot holds its
 * values through weak references.
 */
final class Hashes {

	static Object wrap(Context2 value) {
		return value == null ? null : new WeakReference<>(value);
	}

	static Context2 unwrap(Object held) {
		return (Context2) (held instanceof WeakReference ? ((WeakReference<?>) held).get() : held);
	}
}
