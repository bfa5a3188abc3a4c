package org.belrerel;

import org.luaj.vm2.LuaString;

/**
 * Stand-in for LuaJ's LuaString under the name the LuaJ pieces give it; holds only the call they make
 * (encodeToUtf8, as convert), handed on to LuaJ.
 */
public final class CharMapping {

	static int convert(char[] chars, int count, byte[] bytes, int offset) {
		return LuaString.encodeToUtf8(chars, count, bytes, offset);
	}
}
