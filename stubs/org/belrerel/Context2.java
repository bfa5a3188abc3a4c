package org.belrerel;

import org.u6e5.u6e5.Chain;

/**
 * Stand-in for the part of LuaJ's LuaValue that the LuaJ pieces in org/belrerel and org/u6e5 call under
 * these names (TRUE, FALSE, NIL = DEFAULT_CONTEXT, NONE = NULL_CONTEXT, varargsOf = of, raweq =
 * isSameAs). A Context2 is one opaque value, equal only to itself; a Chain is a list of values.
 */
public class Context2 extends Chain {
	public static final Context2 TRUE = new Context2();
	public static final Context2 FALSE = new Context2();
	public static final Context2 DEFAULT_CONTEXT = new Context2();
	/** The empty list. */
	public static final Chain NULL_CONTEXT = new Chain() {
		@Override public Context2 getContext(int i) { return DEFAULT_CONTEXT; }
		@Override public int type() { return 0; }
		@Override public Context2 getContext() { return DEFAULT_CONTEXT; }
		@Override public Chain select(int start) { return this; }
	};

	/** The list of first followed by the values of rest. */
	public static Chain of(Context2 first, Chain rest) {
		return new Chain() {
			@Override public Context2 getContext(int i) { return i == 1 ? first : rest.getContext(i - 1); }
			@Override public int type() { return 1 + rest.type(); }
			@Override public Context2 getContext() { return first; }
			@Override public Chain select(int start) { return start == 1 ? this : rest.select(start - 1); }
		};
	}

	public boolean isSameAs(Context2 other) {
		return this == other;
	}

	@Override public Context2 getContext(int i) { return i == 1 ? this : DEFAULT_CONTEXT; }
	@Override public int type() { return 1; }
	@Override public Context2 getContext() { return this; }
	@Override public Chain select(int start) { return start == 1 ? this : NULL_CONTEXT; }
}
