/*
 * Unchecked base of the runtime's error classes. The protected constructor means only subclasses
 * create instances, and wrap turns any Throwable into one of these types or throws.
 */
package com.e4a.runtime.errors;

import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public abstract class RuntimeError extends RuntimeException {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . e r r o r s . R u n t i m e E r r o r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

	protected RuntimeError() {
	}
	
	/**
	 * Instances of this type come back unchanged and three standard exceptions map to one subclass
	 * each. Anything else, null included, is thrown inside UnsupportedOperationException rather
	 * than returned.
	 */
	public static RuntimeError wrap(Throwable origErr) {
		// Checked first, so a ConversionException or an AlreadySetException passes through as
		// itself.
		if (origErr instanceof RuntimeError) return (RuntimeError) origErr;
		// The four types checked here are unrelated to one another, so an exception matches at
		// most one of them and the order of checks does not change the result.
		if (origErr instanceof ArrayIndexOutOfBoundsException) return new IndexOutOfRangeException();
		if (origErr instanceof IllegalArgumentException) return new InvalidArgumentException();
		if (origErr instanceof NullPointerException) return new NullReferenceException();
		// An IllegalStateException, for example, ends up here and is thrown with the exception
		// passed in as its cause.
		throw new UnsupportedOperationException(origErr);
	}

}
