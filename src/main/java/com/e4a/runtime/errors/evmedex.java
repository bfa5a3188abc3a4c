package com.e4a.runtime.errors;

import com.e4a.runtime.ComponentInfo;

/**
 * Returned by wrap for ArrayIndexOutOfBoundsException. The superclass check runs before this
 * class's own.
 */
@ComponentInfo
public final class evmedex extends mirotra {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . e r r o r s . e v m e d e x ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
