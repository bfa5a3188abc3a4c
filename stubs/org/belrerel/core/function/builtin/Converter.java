package org.belrerel.core.function.builtin;

import org.belrerel.Context2;

/**
 * Stand-in for LuaJ's CoerceJavaToLua.Coercion (package-private there) as the converters here
 * implement it.
 */
interface Converter {
	Context2 apply(Object value);
}
