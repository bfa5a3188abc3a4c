package com.e4a.runtime.errors;

import com.e4a.runtime.ComponentInfo;

/**
 * This subclass holds no state. Loading it runs the superclass check first, then its own.
 */
@ComponentInfo
public final class _u6d8u6d9u6dbu6e5u6e5 extends RuntimeError {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . e r r o r s . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
