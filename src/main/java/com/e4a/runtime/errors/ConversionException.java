/*
 * Raised by Element's default operations and by TypeConverter when text fails to parse; it carries
 * no message. Its static block exits the process if the class lookup fails.
 */
package com.e4a.runtime.errors;

import com.e4a.runtime.ComponentInfo;

/**
 * Thrown by every VariantLoader operation that a subclass does not override.
 */
@ComponentInfo
public final class ConversionException extends RuntimeError {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . e r r o r s . C o n v e r s i o n E x c e p t i o n ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
