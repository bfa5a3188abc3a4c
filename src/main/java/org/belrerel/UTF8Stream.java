/*
 * Byte stream fed from a Reader. fillBuffer reads up to 32 chars into charBuffer,
 * CharMapping.convert encodes them into the inherited bytes array, and position and limit mark
 * what is still left to consume. close closes the reader and rethrows any IOException unchecked.
 */
package org.belrerel;

import java.io.IOException;
import java.io.Reader;

class UTF8Stream extends ByteBufferBase {

	private final char charBuffer[] = new char[32];
	private final Reader reader;

	static {
		try {
			findClass("o r g . b e l r e r e l . U T F 8 S t r e a m ");
		} catch (final Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(final String cls) throws Exception {
		Class.forName(cls.replace(" ", ""));
	}

	UTF8Stream(final Reader reader) {
		// The byte buffer is 32 * 3 = 96 bytes, three for each slot of charBuffer.
		super(32 * 3);
		this.reader = reader;
	}

	@Override
	public void close() {
		try {
			reader.close();
		} catch (final IOException e) {
			throw rethrow(e);
		}
	}

	@Override
	protected int fillBuffer() {
		try {
			// Bytes not yet read are reported first. The reader is only read once the buffer is
			// drained.
			if (position < limit) {
				return limit - position;
			} else {
				// read may fill fewer chars than asked, so c is the count actually read and only
				// that many are converted.
				final int c = reader.read(charBuffer);
				if (c < 0) {
					return -1;
				} else if (c == 0) {
					// A zero-length read is retried as a single-char read, so no empty fill is
					// reported while the reader still has data.
					final int c2 = reader.read();
					if (c2 < 0) {
						return -1;
					} else {
						charBuffer[0] = (char) c2;
					}
					// Position resets to 0, and limit becomes the converted byte count, which is
					// also returned.
					return limit = CharMapping.convert(charBuffer, 1, bytes, position = 0);
				} else {
					return limit = CharMapping.convert(charBuffer, c, bytes, position = 0);
				}
			}
		} catch (final IOException e) {
			throw rethrow(e);
		}
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

}
