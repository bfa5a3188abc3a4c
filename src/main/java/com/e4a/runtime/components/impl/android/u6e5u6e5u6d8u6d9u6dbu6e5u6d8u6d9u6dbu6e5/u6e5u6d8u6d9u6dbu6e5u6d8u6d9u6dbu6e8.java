package com.e4a.runtime.components.impl.android.u6e5u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5;

import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.plugin.core.io.ResultCallback;

/**
 * Result callback for one list row. Every fetch result is forwarded to the owner with the row
 * index fixed at construction.
 */
class u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8 implements ResultCallback {
	final ListViewComponent owner;
	final int index;

	// Exits if this class cannot be resolved under its original name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06e5 \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e8 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8(ListViewComponent owner , int index){
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void callStringResult(int httpStatusCode, String md5, int resultCode, u54c8u5e0cu8868 headers) {
		// Text results and byte results go to separate owner methods. Status, result code and
		// headers pass through unchanged.
		owner.onPageSourceFetched(index, httpStatusCode, md5, resultCode, headers);
	}

	@Override
	public void callBytesResult(int httpStatusCode, byte[] data, int resultCode, u54c8u5e0cu8868 headers) {
		owner.onPageResourceFetched(index, httpStatusCode, data, resultCode, headers);
	}

}
