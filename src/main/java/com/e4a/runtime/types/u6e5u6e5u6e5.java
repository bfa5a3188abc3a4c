package com.e4a.runtime.types;

final class u6e5u6e5u6e5 {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 \u06e5 \u06e5 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	/**
	 * Spaces are removed before lookup, so "c o m" is looked up as "com".
	 */
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
