package com.e4a.runtime.errors;

import com.e4a.runtime.ComponentInfo;

/**
 * Returned by wrap for IllegalArgumentException. It is built with no arguments, so it carries no
 * message.
 */
@ComponentInfo
public final class _u6d8u6d9u6dbu6e8_2 extends mirotra {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . \u06d8 \u06d9 \u06db \u06e8 . \u06d8 \u06d9 \u06db \u06e8 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
