package com.e4a.runtime.types;

/**
 * VariantLoader creates this under the java/util/Calendar key. Creating it only runs the check
 * below.
 */
final class u6e5u6e5u6d8u6d9u6dbu6e8 {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . t y p e s . u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
