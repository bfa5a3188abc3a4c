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
			findClass("c o m . e 4 a . r u n t i m e . \u06d8 \u06d9 \u06db \u06e8 . \u06e5 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
