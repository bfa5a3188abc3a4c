package com.e4a.runtime.convert;

public final class TypeConverter {
	
	/**
	 * Shifting left and then right by 56 keeps only the low 8 bits, with the sign carried. For
	 * example, 300 gives 44 and 200 gives -56. The double is cast to long first.
	 */
	public static byte _ۘۙۛۥ(double d) {
		return (byte) ((long) d << 56 >> 56);
	}

	public static byte _ۘۙۛۥ_2(float f) {
		return (byte) ((long) f << 56 >> 56);
	}

	public static byte _ۘۙۛۥ_3(int i) {
		return (byte) (i << 24 >> 24);
	}

	public static byte _ۘۙۛۥ_4(long l) {
		return (byte) (l << 56 >> 56);
	}

	public static byte _ۘۙۛۥ_5(String str) {
		return _ۘۙۛۥ(ۥۘۙۛۨ(str));
	}

	/**
	 * True becomes -1, with all bits set, not 1. This matches the other boolean conversions here.
	 */
	public static int toInt(boolean z) {
		return z ? 0xFFFFFFFF : 0;
	}

	public static short _ۘۙۛۥۘۙۛۨ(String str) {
		return ۥۘۙۛۨ(ۥۘۙۛۨ(str));
	}

	public static float _ۘۙۛۨۘۙۛۨ(String str) {
		return (float) ۥۘۙۛۨ(str);
	}

	public static byte ۥ(short s) {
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

	public static boolean ۥ(double d) {
		return d != 0;
	}

	public static boolean ۥ(float f) {
		return f != 0;
	}

	public static boolean ۥ(int i) {
		return i != 0;
	}

	public static boolean ۥ(long l) {
		return l != 0;
	}

	/**
	 * Only an exact "True" or "False" after trimming is matched. Any other text must parse as a
	 * double, and any nonzero value is true. A null argument throws when trim is called.
	 */
	public static boolean ۥ(String str) {
		
		str = str.trim();
		if (str.equals("True")) {
			return true;
		}
		if (str.equals("False")) {
			return false;
		}
		return ۥۘۙۛۨ(str) != 0d;
	}

	/**
	 * Text that cannot be parsed, including an empty string, is rethrown as the runtime's u6e5_2
	 * exception.
	 */
	public static long ۥۘۙۛۥ(String str) {
		try {
			return Long.parseLong(str);
		} catch (NumberFormatException e) {
			throw new com.e4a.runtime.errors.u6e5_2();
		}
	}

	public static String toString(boolean z) {
		return z ? "True" : "False";
	}

	public static double ۥۘۙۛۨ(String str) {
		try {
			return Double.parseDouble(str);
		} catch (NumberFormatException e) {
			throw new com.e4a.runtime.errors.u6e5_2();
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
	public static  short ۥۘۙۛۨ(double d)
	{
		return  (short) ((long) d << 48 >> 48) ;
	}
	public static  short ۥۘۙۛۨ(float f)
	{
		return  (short) ((long) f << 48 >> 48) ;
	}
	public static  short ۥۘۙۛۨ(int i)
	{
	    return  (short) (i << 16 >> 16) ;
	}
	public static  short ۥۘۙۛۨ(long l)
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
	public static int ۥۥ(String str)
	{
		return (int) ۥۘۙۛۨ(str);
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
