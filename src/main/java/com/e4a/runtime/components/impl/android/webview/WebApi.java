/*
 * Declares the web component's public calls on top of VisibleComponent. Initializing the interface
 * runs a lookup of its own name that ends the process on failure.
 */
package com.e4a.runtime.components.impl.android.webview;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.VisibleComponent;

@ComponentInfo
public interface WebApi extends VisibleComponent {
	/**
	 * Interface fields are implicitly static. This initializer, and the check in begin$, runs when
	 * the interface is initialized.
	 */
	boolean begin$ = begin$();

	// Exits the process if this interface cannot be found under its own name
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . W e b A p i ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	/**
	 * Removes every space before calling Class.forName, which throws when no class matches.
	 */
	static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	void release();

	void decrypt(String text);
}
