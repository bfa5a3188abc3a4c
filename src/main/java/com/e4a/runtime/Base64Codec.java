/*
 * encode and decode are inverses. encode writes standard Base64 with padding. decode first reads
 * the text as US-ASCII bytes, so any non-ASCII character becomes '?' and makes the decode throw
 * IllegalArgumentException.
 */
package com.e4a.runtime;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64 text of bytes and back, for StringCipher and TextCodec; android.util.Base64 does the work.
 * The text is written on one line; line breaks in the text read are skipped.
 */
final class Base64Codec {
    static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    static byte[] decode(String text) throws UnsupportedEncodingException {
        return Base64.decode(text.getBytes("US-ASCII"), Base64.DEFAULT);
    }
}
