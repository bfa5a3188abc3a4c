/*
 * Tests the runtime's static helpers, one area per test: the 哈希表 table and value conversions, text
 * helpers, the shared regex state, hex and charset conversion, bit operations, decimal
 * subtraction, URL coding, array lengths, random numbers, and the cipher and digest helpers. Each
 * assertion pins one input to its exact output, so the cases also serve as worked examples of edge
 * behaviour such as empty input, out-of-range indexes and failed conversion. RegexUtils keeps one
 * compiled pattern and one input between calls, so its calls only make sense in the order shown.
 */
package com.e4a.runtime;

import static org.junit.Assert.*;

import com.e4a.runtime.api.getContext;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.types.BooleanVariant;
import com.e4a.runtime.types.Element;
import com.e4a.runtime.types.IntegerVariant;
import com.e4a.runtime.types.LongVariant;
import com.e4a.runtime.types.ObjectVariant;
import com.e4a.runtime.types.StringVariant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeMap;

/**
 * J04 values and 哈希表; J05 text, regex, conversion, bit, decimal, URL, array-length and math
 * functions; J07 encryption.
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeFunctionsTest {

    @Test
    public void valuesConvertAndTheHashTableIteratesItsKeys() {
        哈希表 table = new 哈希表();
        table.putEntry("a", StringVariant.ofString("12"));
        table.putEntry("b", IntegerVariant.ofInt(3));
        table.putEntry("c", BooleanVariant.ofBoolean(true));
        // A removed key must not show up in the iteration or in containsEntry.
        table.removeEntry("c");
        // The keys go into a TreeMap, so the check does not depend on the table's iteration order.
        TreeMap<String, Integer> seen = new TreeMap<String, Integer>();
        // The table holds the cursor itself, so resetIterator must come before hasNextKey and
        // nextKey.
        table.resetIterator();
        while (table.hasNextKey()) {
            String key = table.nextKey();
            seen.put(key, table.getEntry(key).intValue());
        }
        assertEquals("{a=12, b=3}", seen.toString());
        assertFalse(table.containsEntry("c"));

        // An int minus a numeric string gives a decimal: 5 - 1.5 = 3.5.
        Element difference = IntegerVariant.ofInt(5).subtract(StringVariant.ofString("1.5"));
        assertEquals(3.5, difference.doubleValue(), 0);
        // True converts to -1 as an integer and to "True" as text.
        assertEquals(-1, BooleanVariant.ofBoolean(true).intValue());
        assertEquals("True", BooleanVariant.ofBoolean(true).stringValue());
        // Padded "True" and the nonzero number "0.5" both read as true.
        assertTrue(StringVariant.ofString(" True ").booleanValue());
        assertTrue(StringVariant.ofString("0.5").booleanValue());
        // Text that is not a number must throw ConversionException rather than give 0.
        try {
            StringVariant.ofString("abc").intValue();
            fail("text that is no number must not convert");
        } catch (com.e4a.runtime.errors.ConversionException expected) {
        }
    }

    @Test
    public void textFunctions() {
        assertEquals("ABC", StringUtils.toUpper("abc"));
        assertEquals("a b", StringUtils.trim("  a b \n"));
        // The replacement is literal: "$1" is not read as a group reference.
        assertEquals("x$1y$1z", StringUtils.replace("x.y.z", ".", "$1"));
        // An empty search string gives an empty result rather than the input.
        assertEquals("", StringUtils.replace("x.y", "", "-"));
        // 4 is 3 bytes for 中 plus 1 for a, which are the UTF-8 lengths.
        assertEquals(4, StringUtils.byteLength("中a"));
        assertEquals("he", StringUtils.left("hello", 2));
        // A count longer than the text returns the whole text.
        assertEquals("hello", StringUtils.right("hello", 9));
        assertEquals("olleh", StringUtils.reverse("hello"));
        // Searching from 3 gives 3, while 6 lies past the five characters and gives -1.
        assertEquals(3, StringUtils.indexOf("hello", "l", 3));
        assertEquals(-1, StringUtils.indexOf("hello", "l", 6));
        assertArrayEquals(new String[]{"a", "b"}, StringUtils.substringsBetween("<a>.<b>", "<", ">"));
        assertEquals("a", StringUtils.firstSubstringBetween("<a>.<b>", "<", ">"));
        // Two separators in a row leave an empty piece. In the next case the trailing separator
        // leaves no empty last piece, and the \r before each \n is removed.
        assertArrayEquals(new String[]{"a", "b", "", "c"}, StringUtils.split("a,b,,c", ","));
        assertArrayEquals(new String[]{"l1", "l2"}, StringUtils.split("l1\r\nl2\r\n", "\n"));
    }

    @Test
    public void regexFunctionsShareOnePatternAndInput() {
        // Both flags are off here. The later compile with both on has to let ^ match after a
        // newline and ignore case, since it finds ^ab in "x\nAB".
        RegexUtils.compile("(\\d+)", false, false);
        RegexUtils.setInput("a1b22");
        // Each find moves on through the shared input: "1", then "22", then false at the end.
        assertTrue(RegexUtils.find());
        assertEquals("1", RegexUtils.currentMatch());
        assertTrue(RegexUtils.find());
        assertEquals("22", RegexUtils.currentMatch());
        assertFalse(RegexUtils.find());
        // replaceAll covers the whole stored input, not just what follows the last find: a1b22
        // becomes a#b#.
        assertEquals("a#b#", RegexUtils.replaceAll("#"));
        RegexUtils.compile("^ab", true, true);
        RegexUtils.setInput("x\nAB");
        assertTrue(RegexUtils.find());
        // findAll takes its own text and pattern. Here "." crosses the newline and *? stops at the
        // first >.
        assertArrayEquals(new String[]{"<1\n2>", "<3>"}, RegexUtils.findAll("<1\n2><3>", "<.*?>"));
    }

    @Test
    public void conversionBitDecimalUrlArrayAndMathFunctions() {
        // The hex output is upper case whatever the case of the input.
        assertEquals("7FA0", ConvertUtils.bytesToHex(ConvertUtils.hexToBytes("7fa0")));
        // An odd-length hex string converts only whole pairs, so ABC gives one byte.
        assertEquals(1, ConvertUtils.hexToBytes("ABC").length);
        byte[] gbk = ConvertUtils.stringToBytes("中文", "GBK");
        assertEquals("D6D0CEC4", ConvertUtils.bytesToHex(gbk));
        assertEquals("中文", ConvertUtils.bytesToString(gbk, "GBK"));
        // Text that cannot be parsed gives 0 instead of throwing.
        assertEquals(0, ConvertUtils.parseIntSafe("x1"));
        assertEquals("-12", ConvertUtils.intToString(-12));
        assertEquals(65, ConvertUtils.firstCharCode("AB"));
        // Empty text gives -1 rather than throwing.
        assertEquals(-1, ConvertUtils.firstCharCode(""));

        // 12 is 1100 and 10 is 1010: AND gives 1000 = 8, OR gives 1110 = 14, XOR gives 0110 = 6.
        assertEquals(8, BitOps.bitAnd(12, 10));
        assertEquals(14, BitOps.bitOr(12, 10));
        assertEquals(6, BitOps.bitXor(12, 10));
        assertEquals(-1, BitOps.bitNot(0));
        assertEquals(16, BitOps.shiftLeft(1, 4));
        // shiftRight keeps the sign (-16 >> 2 = -4). unsignedShiftRight fills with zeros, so -1
        // >>> 28 leaves the low four bits, 15.
        assertEquals(-4, BitOps.shiftRight(-16, 2));
        assertEquals(15, BitOps.unsignedShiftRight(-1, 28));

        // Decimal arithmetic gives exactly 0.2, where double subtraction would give
        // 0.19999999999999998.
        assertEquals("0.2", DecimalMath.subtract2("0.3", "0.1"));

        // A space becomes +, & becomes %26 and 中 becomes its UTF-8 bytes. With GBK the same
        // character gives two bytes.
        assertEquals("a+b%26%E4%B8%AD", UrlCodec.encode("a b&中", "UTF-8"));
        assertEquals("%D6%D0", UrlCodec.encode("中", "GBK"));
        assertEquals("a b&中", UrlCodec.decode("a+b%26%E4%B8%AD", "UTF-8"));

        // For a 2x5 array, dimension 1 and the default both give 2, dimension 2 gives 5, and
        // dimension 0 gives 0.
        Element grid = ObjectVariant.ofObject(new int[2][5]);
        assertEquals(2, ArrayHelper.length(grid));
        assertEquals(5, ArrayHelper.length(grid, 2));
        assertEquals(0, ArrayHelper.length(grid, 0));

        // Equal bounds give that value and a lower bound above the upper gives -1. Otherwise the
        // draws stay within both bounds, inclusive.
        assertEquals(3, MathUtils.randomInt(3, 3));
        assertEquals(-1, MathUtils.randomInt(5, 1));
        for (int i = 0; i < 50; i++) {
            int r = MathUtils.randomInt(1, 2);
            assertTrue(r == 1 || r == 2);
        }
        // Given a long value, currentTime returns that value, 42, rather than reading the clock.
        assertEquals(42L, MathUtils.currentTime(LongVariant.ofLong(42)));
    }

    @Test
    public void encryptionRoundTripsAndKnownDigests() {
        // The same text and key encrypt differently each time, yet decryptSafe recovers the text.
        // The output has no line breaks even though it is long enough to span more than one Base64
        // line.
        String secret = TextCodec.rc4Encrypt("明文 text, long enough to span more than one line of Base64 output", "密钥");
        assertNotEquals(secret, TextCodec.rc4Encrypt("明文 text, long enough to span more than one line of Base64 output", "密钥"));
        assertFalse(secret.contains("\n"));
        assertEquals("明文 text, long enough to span more than one line of Base64 output", TextCodec.decryptSafe(secret, "密钥"));
        assertEquals("明文", StringCipher.decrypt(StringCipher.encrypt("明文", "k"), "k"));
        // A wrong key must not give back the plaintext.
        assertNotEquals("明文", StringCipher.decrypt(StringCipher.encrypt("明文", "k"), "other"));

        // MD5 of "abc", written as upper-case hex.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", getContext.md5("abc"));
        // Unlike rc4Encrypt, the hex form gives the same result every time for a fixed key and
        // text.
        assertEquals("BBF316E8D940AF0AD3", TextCodec.rc4EncryptHex("Plaintext", "Key"));
        assertEquals("中文 text", TextCodec.decodeGbkRc4(TextCodec.rc4EncryptHex("中文 text", "钥"), "钥"));
        // bytesToHexMd5 and gbkBytes undo each other here: the bytes of "hi" map to "aGk=" and
        // back.
        assertEquals("aGk=", TextCodec.bytesToHexMd5("hi".getBytes()));
        assertArrayEquals("hi".getBytes(), TextCodec.gbkBytes("aGk="));
    }
}
