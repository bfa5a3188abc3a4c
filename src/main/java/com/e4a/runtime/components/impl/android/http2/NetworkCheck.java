/*
 * Reports whether the device currently has a connected network, using the system
 * ConnectivityManager.
 */
package com.e4a.runtime.components.impl.android.http2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络是否可用: HttpComponentImpl.isAvailable answers with check, true while the device has a
 * connected network.
 */
class NetworkCheck {

	static boolean check(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, so both checks are
		// needed.
		return info != null && info.isConnected();
	}
}
