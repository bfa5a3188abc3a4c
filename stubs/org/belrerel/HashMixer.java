package org.belrerel;

import org.luaj.vm2.LuaTable;

/**
 * Stand-in for the hash-slot call WeakKeyAndValueSlot makes, handed on to LuaJ's LuaTable.hashmod.
 */
final class HashMixer {

	static int mix(int hash, int mask) {
		return LuaTable.hashmod(hash, mask);
	}
}
