package org.u6e5.u6e5;

import org.belrerel.Context2;

/**
 * Stand-in for LuaJ's Varargs under the names the LuaJ pieces here give its members (arg = getContext,
 * narg = type, arg1 = getContext(), subargs = select): a list of values.
 */
public abstract class Chain {
	public abstract Context2 getContext(int i);
	public abstract int type();
	public abstract Context2 getContext();
	public abstract Chain select(int start);
}
