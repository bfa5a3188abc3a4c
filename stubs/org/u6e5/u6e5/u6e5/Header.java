package org.u6e5.u6e5.u6e5;

/**
 * Stand-in for LuaJ's expdesc.U (the compiler's expression info) with the fields the parser state here
 * copies.
 */
class Header {
	int column;
	int width;
	int height;
	int span;
	int offset;
}
