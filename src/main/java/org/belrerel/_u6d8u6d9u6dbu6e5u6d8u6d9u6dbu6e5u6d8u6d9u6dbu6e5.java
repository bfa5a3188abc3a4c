package org.belrerel;

/**
 * Its only content is a load-time check that ends the process if the named class cannot be loaded.
 */
class _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5 {

	static {
		try {
			findClass("o r g . \u06e5 . \u06e5 . \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 ");
		} catch (final Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(final String cls) throws Exception {
		Class.forName(cls.replace(" ", ""));
	}

}
