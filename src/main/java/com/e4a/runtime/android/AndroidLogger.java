/*
 * MessageLogger backed by android.util.Log. Each method passes tag and message through unchanged:
 * logInfo logs at info level, logMessage at error level and logError at warning level. The static
 * block ends the process if the class lookup fails.
 */
package com.e4a.runtime.android;

import android.content.Context;
import android.util.Log;

import com.e4a.runtime.MessageLogger;

public final class AndroidLogger implements MessageLogger {

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . A n d r o i d L o g g e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}

	/**
	 * The context argument is neither kept nor used.
	 */
	public AndroidLogger(Context c) { /* DO NOTHING */ };

	@Override
	public void logInfo(String tag, String message) {
		Log.i(tag, message);
	}

	@Override
	public void logMessage(String tag, String message) {
		// General messages are logged at error level, not info; tag and message pass through
		// unchanged.
		Log.e(tag, message);
	}

	@Override
	public void logError(String tag, String message) {
		// Errors are logged with Log.w, one level below the Log.e that logMessage uses.
		Log.w(tag, message);
	}
}
