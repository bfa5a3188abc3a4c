package com.e4a.runtime.components.impl.android;

public interface ScrollListener {
	/**
	 * This is not a compile-time constant, so reading it initialises the interface and runs the
	 * check.
	 */
	boolean CHECKED = checkClass();

	// Exits the app when this interface cannot be resolved by name.
	static boolean checkClass() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . S c r o l l L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	void onScrolled(int l, boolean toBottom);
}
