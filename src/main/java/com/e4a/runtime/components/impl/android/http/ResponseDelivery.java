/*
 * Wraps one finished response so it can be posted to a Handler as a Runnable. The fields are fixed
 * at construction and read once, when run executes on the receiving thread. run passes them, with
 * the request's tag, to the request's callback. The static block exits the process if the class
 * lookup by name fails.
 */
package com.e4a.runtime.components.impl.android.http;

import com.e4a.runtime.collections.哈希表;

/**
 * Carries one response from the worker to the handler's thread and passes it to the request's
 * callback with its tag.
 */
class ResponseDelivery implements Runnable {

	final FetchRunner owner;
	final byte[] bytes;
	final int responseCode;
	final 哈希表 headers;

	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p . R e s p o n s e D e l i v e r y ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	ResponseDelivery(FetchRunner owner, byte[] bytes, int responseCode, 哈希表 headers) {
		this.owner = owner;
		this.bytes = bytes;
		this.responseCode = responseCode;
		this.headers = headers;
	}

	@Override
	public void run() {
		// bytes may be null and responseCode 0 when the request failed.
		owner.request.callback.onFetchComplete(owner.request.tag, bytes, responseCode, headers);
	}

}
