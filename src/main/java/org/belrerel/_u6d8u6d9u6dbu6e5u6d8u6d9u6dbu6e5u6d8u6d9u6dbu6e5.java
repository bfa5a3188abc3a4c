/*
 * When loaded, the class looks itself up by its own fully qualified name and stops the JVM with
 * status 0 if that lookup fails.
 */
package org.belrerel;

class _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5 {

	static {
		try {
			// findClass removes the spaces, so this resolves to the class's own qualified name.
			findClass("o r g . b e l r e r e l . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");
		} catch (final Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(final String cls) throws Exception {
		Class.forName(cls.replace(" ", ""));
	}

}
