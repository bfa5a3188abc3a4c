/*
 * Has no members of its own. Constructing it, as Element's static block does, only triggers the
 * class lookup, which exits the process if the name does not resolve.
 */
package com.e4a.runtime.types;

/**
 * VariantLoader creates this under the java/util/Calendar key. Creating it only runs the check
 * below.
 */
final class CalendarLoader {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . t y p e s . C a l e n d a r L o a d e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
