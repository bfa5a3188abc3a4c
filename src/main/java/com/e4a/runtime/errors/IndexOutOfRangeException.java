/*
 * Stands for a bad array index once wrap has mapped it. Other index exceptions, such as
 * StringIndexOutOfBoundsException, are not mapped to it. Its static block exits the process if the
 * lookup fails.
 */
package com.e4a.runtime.errors;

import com.e4a.runtime.ComponentInfo;

/**
 * Returned by wrap for ArrayIndexOutOfBoundsException. The superclass check runs before this
 * class's own.
 */
@ComponentInfo
public final class IndexOutOfRangeException extends RuntimeError {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . e r r o r s . I n d e x O u t O f R a n g e E x c e p t i o n ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
