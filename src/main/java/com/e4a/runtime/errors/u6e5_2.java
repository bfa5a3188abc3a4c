package com.e4a.runtime.errors;

import com.e4a.runtime.ComponentInfo;

/**
 * Thrown by every VariantLoader operation that a subclass does not override.
 */
@ComponentInfo
public final class u6e5_2 extends mirotra {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . e r r o r s . u 6 e 5 _ 2 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
