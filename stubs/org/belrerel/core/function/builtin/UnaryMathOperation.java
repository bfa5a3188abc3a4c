package org.belrerel.core.function.builtin;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.OneArgFunction;

/**
 * Stand-in for LuaJ's MathLib.UnaryOp (protected there) under the name the math functions here
 * extend: a Lua function of one number.
 */
abstract class UnaryMathOperation extends OneArgFunction {

	protected abstract double compute(double value);

	@Override
	public LuaValue call(LuaValue arg) {
		return valueOf(compute(arg.checkdouble()));
	}
}
