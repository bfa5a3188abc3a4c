/*
 * Package-private class whose only behaviour is the static check. On first initialisation it looks
 * up its own name with the spaces removed, and a failure exits with status 0.
 */
package com.e4a.runtime.types;

final class StringLoader {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . t y p e s . S t r i n g L o a d e r ");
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
