package com.e4a.runtime.types;

final class u6e5u6e5u6e5 {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . t y p e s . u 6 e 5 u 6 e 5 u 6 e 5 ");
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
