/*
 * Groups text codec helpers. Some wrap Base64Codec and StringCipher and turn their failures into
 * empty results; the rest compute an uppercase MD5 hex digest and an RC4 stream cipher over
 * GBK-encoded text. rc4EncryptHex produces uppercase hex ciphertext, and decodeGbkRc4 reverses it
 * with the same password, because rc4Crypt XORs with a keystream and is its own inverse. Each
 * cipher call builds a fresh key box through createKeyBox, so no state is shared between calls.
 */
package com.e4a.runtime;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

@ComponentInfo
public final class TextCodec {
    // Loads a class by name after removing all spaces from it.
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public static String bytesToHexMd5(byte[] data) {
        try {
            // Any exception from Base64Codec.encode becomes an empty string instead of
            // propagating.
            return Base64Codec.encode(data);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decryptSafe(String key, String ciphertext) {
        try {
            // Any failure inside StringCipher.decrypt becomes an empty string, so callers cannot
            // tell bad input from empty plaintext.
            return StringCipher.decrypt(key, ciphertext);
        } catch (Exception e) {
            return "";
        }
    }

    public static byte[] gbkBytes(String text) {
        try {
            // Only UnsupportedEncodingException is caught here; any other exception from
            // Base64Codec.decode reaches the caller.
            return Base64Codec.decode(text);
        } catch (UnsupportedEncodingException e) {
            return new byte[0];
        }
    }

    private static byte[] hexToBytes(String hex) {
        try {
            int length = hex.length();
            int i = 0;
            // Integer division drops a trailing odd character, so "A3F" yields the single byte
            // 0xA3.
            int byteCount = length / 2;
            byte[] bytes = new byte[byteCount];
            // GBK encodes ASCII hex digits as one byte each, so ascii[pos] lines up with character
            // pos.
            byte[] ascii = hex.getBytes("GBK");
            while (i < byteCount) {
                int pos = i * 2;
                bytes[i] = hexPairToByte(ascii[pos], ascii[pos + 1]);
                i++;
            }
            return bytes;
        } catch (Exception e) {
            // A non-hex character makes Byte.decode throw NumberFormatException, which ends here
            // with an empty array.
            e.printStackTrace();
            return new byte[0];
        }
    }

    private static byte hexPairToByte(byte high, byte low) {
        // Byte.decode on "0x" plus one digit gives 0 to 15, in either letter case. For "3F", 3
        // shifted left gives 0x30, and XOR with 0x0F gives 0x3F (63).
        char hex = (char) (Byte.decode("0x" + new String(new byte[]{high})).byteValue() << 4);
        return (byte) (hex ^ ((char) Byte.decode("0x" + new String(new byte[]{low})).byteValue()));
    }

    public static String rc4Encrypt(String key, String plaintext) {
        try {
            return StringCipher.encrypt(key, plaintext);
        } catch (Exception e) {
            return "";
        }
    }

    public static String md5Hex(byte[] data) {
        char[] hexChars = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
        try {
            // An MD5 digest is always 16 bytes, so the result is always 32 uppercase hex
            // characters.
            byte[] digestBytes = MessageDigest.getInstance("MD5").digest(data);
            char[] encoded = new char[digestBytes.length * 2];
            int index = 0;
            for (byte b : digestBytes) {
                int next = index + 1;
                // The byte is sign-extended to int before the shift, so the mask is needed. For
                // 0xAB (-85), 0xFFFFFFAB >>> 4 & 15 is 10 ('A') and b & 15 is 11 ('B').
                encoded[index] = hexChars[(b >>> 4) & 15];
                // index moves by two per byte, high nibble first, then low nibble.
                index = next + 1;
                encoded[next] = hexChars[b & 15];
            }
            return new String(encoded);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static byte[] rc4Crypt(byte[] data, String key) {
        // A new box per call restarts the keystream, so the same password and input always give
        // the same output.
        byte[] keyBox = createKeyBox(key);
        byte[] output = new byte[data.length];
        int i = 0;
        int j = 0;
        for (int dataIndex = 0; dataIndex < data.length; dataIndex++) {
            // j steps through 0..255 and wraps, and i accumulates box values mod 256. Both start
            // at 0 for every message.
            j = (j + 1) & 255;
            i = ((keyBox[j] & 255) + i) & 255;
            byte swap = keyBox[j];
            keyBox[j] = keyBox[i];
            keyBox[i] = swap;
            // Each output byte is the input XOR a keystream byte picked by the sum of the two
            // just-swapped entries, so applying this twice with one key restores the input.
            output[dataIndex] = (byte) (data[dataIndex] ^ (keyBox[((keyBox[j] & 255) + (keyBox[i] & 255)) & 255] & 255));
        }
        return output;
    }

    public static String rc4EncryptHex(String data, String password) {
        char[] hexChars = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
        try {
            // Null text or password returns an empty string before any encoding is attempted.
            if (data == null || password == null) {
                return "";
            }
            // The plaintext is encoded as GBK, so decodeGbkRc4 must decode with GBK to get the
            // same text back.
            byte[] encrypted = rc4Crypt(data.getBytes("GBK"), password);
            char[] encoded = new char[encrypted.length * 2];
            int index = 0;
            for (byte b : encrypted) {
                int next = index + 1;
                encoded[index] = hexChars[(b >>> 4) & 15];
                index = next + 1;
                encoded[next] = hexChars[b & 15];
            }
            return new String(encoded);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static byte[] createKeyBox(String key) {
        try {
            byte[] keyBytes = key.getBytes("GBK");
            byte[] keyBox = new byte[256];
            for (int i = 0; i < 256; i++) {
                keyBox[i] = (byte) i;
            }
            // An empty key returns null here. rc4Crypt then fails on its first box access when
            // data is non-empty, and rc4EncryptHex and decodeGbkRc4 catch that and return an empty
            // string.
            if (keyBytes == null || keyBytes.length == 0) {
                return null;
            }
            int keyPosition = 0;
            int keyIndex = 0;
            for (int boxIndex = 0; boxIndex < 256; boxIndex++) {
                // Mixes the running index with the current key byte and box entry mod 256, then
                // swaps. The 256 swaps permute the identity box according to the key.
                keyIndex = (((keyIndex & 255) + (keyBytes[keyPosition] & 255)) + (keyBox[boxIndex] & 255)) & 255;
                byte swap = keyBox[boxIndex];
                keyBox[boxIndex] = keyBox[keyIndex];
                keyBox[keyIndex] = swap;
                // Cycles through the key bytes, so a 3-byte key is reused about 85 times across
                // the 256 steps.
                keyPosition = (keyPosition + 1) % keyBytes.length;
            }
            return keyBox;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decodeGbkRc4(String hexData, String password) {
        try {
            // Hex that fails to parse becomes an empty byte array in hexToBytes, so it decrypts to
            // an empty string rather than throwing.
            return (hexData == null || password == null)
                ? ""
                : new String(rc4Crypt(hexToBytes(hexData), password), "GBK");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
