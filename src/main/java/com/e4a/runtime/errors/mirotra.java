package com.e4a.runtime.errors;

import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public abstract class mirotra extends RuntimeException {
	// Exits if this class cannot be found under its original name
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . e r r o r s . m i r o t r a ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String string) throws Exception {
		Class.forName(string.replace(" ", ""));
	}

	protected mirotra() {
	}
	
	/**
	 * Instances of this type come back unchanged and three standard exceptions map to one subclass
	 * each. Anything else, null included, is thrown inside UnsupportedOperationException rather
	 * than returned.
	 */
	public static mirotra wrap(Throwable origErr) {
		if (origErr instanceof mirotra) return (mirotra) origErr;
		if (origErr instanceof ArrayIndexOutOfBoundsException) return new evmedex();
		if (origErr instanceof IllegalArgumentException) return new _u6d8u6d9u6dbu6e8_2();
		if (origErr instanceof NullPointerException) return new _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5();
		throw new UnsupportedOperationException(origErr);
	}

}
