package org.belrerel.core.function.builtin;

import org.luaj.vm2.LuaValue;

/**
 * Stand-in for LuaJ's CoerceJavaToLua.Coercion (package-private there) as the converters here
 * implement it.
 */
interface Converter {
	LuaValue apply(Object value);
}
