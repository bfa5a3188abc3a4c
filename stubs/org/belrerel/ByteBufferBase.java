package org.belrerel;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for LuaJ's Globals.AbstractBufferedStream (package-private there) as the UTF-8 reader
 * stream extends it: bytes[position..limit) are the bytes not yet read, and fillBuffer() refills them
 * and returns how many there are (-1 at the end).
 */
abstract class ByteBufferBase extends InputStream {
	protected final byte[] bytes;
	protected int position;
	protected int limit;

	protected ByteBufferBase(int size) {
		bytes = new byte[size];
	}

	protected abstract int fillBuffer() throws IOException;

	/**
	 * available() is left as InputStream's, always 0, while LuaJ's class returns the buffered
	 * count.
	 */
	@Override
	public int read() throws IOException {
		return fillBuffer() > 0 ? bytes[position++] & 0xff : -1;
	}
}
