/*
 * Carries no fields or message. Its static block ends the process with status 0 if the class does
 * not resolve by its own name.
 */
package com.e4a.runtime.errors;

import com.e4a.runtime.ComponentInfo;

/**
 * This extends the shared error base, so wrap returns an instance of it unchanged.
 */
@ComponentInfo
public final class AlreadySetException extends RuntimeError {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . e r r o r s . A l r e a d y S e t E x c e p t i o n ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

}
