/*
 * Converts between the runtime's primitive types, strings and booleans with fixed rules. Narrowing
 * keeps the low bits with the sign, true becomes -1 in every numeric type, and strings go through
 * Double.parseDouble everywhere except toLong. A failed parse becomes ConversionException.
 */
package com.e4a.runtime.convert;

public final class TypeConverter {
	
	/**
	 * Shifting left and then right by 56 keeps only the low 8 bits, with the sign carried. For
	 * example, 300 gives 44 and 200 gives -56. The double is cast to long first.
	 */
	public static byte toByte(double d) {
		return (byte) ((long) d << 56 >> 56);
	}

	public static byte toByte(float f) {
		// The float is truncated to long before the bits are cut, so 255.9f becomes 255 and then
		// -1.
		return (byte) ((long) f << 56 >> 56);
	}

	public static byte toByte(int i) {
		// Gives the same result as a plain (byte) cast. For example, 511 gives -1.
		return (byte) (i << 24 >> 24);
	}

	public static byte toByte(long l) {
		return (byte) (l << 56 >> 56);
	}

	public static byte toByte(String str) {
		// Parsing goes through double first, so "300.9" becomes 300 and then 44.
		return toByte(toDouble(str));
	}

	/**
	 * True becomes -1, with all bits set, not 1. This matches the other boolean conversions here.
	 */
	public static int toInt(boolean z) {
		return z ? 0xFFFFFFFF : 0;
	}

	public static short toShort(String str) {
		return toShort(toDouble(str));
	}

	public static float toFloat(String str) {
		return (float) toDouble(str);
	}

	public static byte toByte(short s) {
		return (byte) (s << 24 >> 24);
	}

	public static double toDouble(boolean z) {
		return z ? -1d : 0;
	}

	/**
	 * On an int, shifting left and then right by 24 is the same as plain widening, so the sign is
	 * kept. For example, (byte)0x80 gives -128.
	 */
	public static int toInt(byte b) {
		return b << 24 >> 24;
	}

	public static boolean toBoolean(double d) {
		return d != 0;
	}

	public static boolean toBoolean(float f) {
		return f != 0;
	}

	public static boolean toBoolean(int i) {
		return i != 0;
	}

	public static boolean toBoolean(long l) {
		return l != 0;
	}

	/**
	 * Only an exact "True" or "False" after trimming is matched. Any other text must parse as a
	 * double, and any nonzero value is true. A null argument throws when trim is called.
	 */
	public static boolean toBoolean(String str) {
		
		// Trimming lets " True " match, but case counts: "true" is not matched and fails to parse,
		// so it throws ConversionException.
		str = str.trim();
		if (str.equals("True")) {
			return true;
		}
		if (str.equals("False")) {
			return false;
		}
		return toDouble(str) != 0d;
	}

	/**
	 * Text that cannot be parsed, including an empty string, is rethrown as the runtime's u6e5_2
	 * exception.
	 */
	public static long toLong(String str) {
		try {
			// Long.parseLong accepts no fraction and no surrounding spaces, so "3.5" and " 7"
			// throw here, even though toInt accepts "3.5".
			return Long.parseLong(str);
		} catch (NumberFormatException e) {
			throw new com.e4a.runtime.errors.ConversionException();
		}
	}

	public static String toString(boolean z) {
		// These are the exact strings toBoolean(String) matches, so a round trip keeps the value.
		return z ? "True" : "False";
	}

	public static double toDouble(String str) {
		try {
			return Double.parseDouble(str);
		} catch (NumberFormatException e) {
			throw new com.e4a.runtime.errors.ConversionException();
		}
	}

	/**
	 * The int literal 0xFFFFFFFF is -1, so true widens to -1L, not 4294967295.
	 */
	static public long toLong(boolean z) {
		return z ? 0xFFFFFFFF : 0;
	}

	/**
	 * This keeps the low 16 bits, with the sign carried. For example, 70000 gives 4464.
	 */
	public static  short toShort(double d)
	{
		return  (short) ((long) d << 48 >> 48) ;
	}
	public static  short toShort(float f)
	{
		return  (short) ((long) f << 48 >> 48) ;
	}
	public static  short toShort(int i)
	{
	    // For example, 40000 keeps its low 16 bits and becomes -25536.
	    return  (short) (i << 16 >> 16) ;
	}
	public static  short toShort(long l)
	{
		return  (short) (l << 48 >> 48) ;
	}

	public static float toFloat(boolean z)
	{
		return z ?  -1f : 0 ;
	}

	/**
	 * The value goes through double parsing, so "3.9" truncates to 3.
	 */
	public static int toInt(String str)
	{
		// The double-to-int cast saturates, so "1e10" gives 2147483647 and "NaN" gives 0.
		return (int) toDouble(str);
	}

		static {
			 try {
	            findClass("c o m . e 4 a . r u n t i m e . c o n v e r t . T y p e C o n v e r t e r ");
	         } catch (Exception e) {
	           System.exit(0);
	         }

			}

		public static void findClass(String name) throws Exception {
			Class.forName(name.replace(" ", ""));
		}

}
