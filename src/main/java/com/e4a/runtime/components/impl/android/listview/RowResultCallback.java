/*
 * Carries one row's fetch results back to the list view component, tagged with the row index set
 * at construction. The owner receives string results as page source and byte results as page
 * resources. A static block exits the process if this class cannot be loaded by its name with the
 * spaces removed.
 */
package com.e4a.runtime.components.impl.android.listview;

import com.e4a.runtime.collections.哈希表;
import com.plugin.core.io.ResultCallback;

/**
 * Result callback for one list row. Every fetch result is forwarded to the owner with the row
 * index fixed at construction.
 */
class RowResultCallback implements ResultCallback {
	final ListViewComponent owner;
	final int index;

	// Exits if this class cannot be resolved under its original name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t v i e w . R o w R e s u l t C a l l b a c k ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	RowResultCallback(ListViewComponent owner , int index){
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void callStringResult(int httpStatusCode, String md5, int resultCode, 哈希表 headers) {
		// Text results and byte results go to separate owner methods. Status, result code and
		// headers pass through unchanged.
		owner.onPageSourceFetched(index, httpStatusCode, md5, resultCode, headers);
	}

	@Override
	public void callBytesResult(int httpStatusCode, byte[] data, int resultCode, 哈希表 headers) {
		// The array reference itself is passed on, so the owner receives the same array the caller
		// gave.
		owner.onPageResourceFetched(index, httpStatusCode, data, resultCode, headers);
	}

}
