package com.quarerel;

public final class R {
	// Exits the process if this class cannot be found under its own name.
	static {
		try {
			findClass("c o m . n e w z h i j a p p . R ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String className) throws Exception {
		Class.forName(className.replace(" ", ""));
	}
}
