/*
 * NumberFormatException extends IllegalArgumentException, so wrap maps a failed number parse to
 * this class too. Its static block exits the process when the class is not found by its own name.
 */
package com.e4a.runtime.errors;

import com.e4a.runtime.ComponentInfo;

/**
 * Returned by wrap for IllegalArgumentException. It is built with no arguments, so it carries no
 * message.
 */
@ComponentInfo
public final class InvalidArgumentException extends RuntimeError {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . e r r o r s . I n v a l i d A r g u m e n t E x c e p t i o n ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
