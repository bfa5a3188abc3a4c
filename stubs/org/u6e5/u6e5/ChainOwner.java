package org.u6e5.u6e5;

/**
 * Stand-in for the synthetic access class of LuaJ's LuaTable that the dead-slot constructor here takes
 * (always null); it has no members.
 */
final class ChainOwner {
}
