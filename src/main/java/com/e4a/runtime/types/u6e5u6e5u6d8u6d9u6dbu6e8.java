package com.e4a.runtime.types;

/**
 * VariantLoader creates this under the java/util/Calendar key. Creating it only runs the check
 * below.
 */
final class u6e5u6e5u6d8u6d9u6dbu6e8 {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 \u06e5 \u06d8 \u06d9 \u06db \u06e8 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
