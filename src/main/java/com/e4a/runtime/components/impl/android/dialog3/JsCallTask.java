/*
 * When run, it hands the stored text to the PageView held by the bridge, which dispatches it
 * unchanged.
 */
package com.e4a.runtime.components.impl.android.dialog3;

/** A call a page's script made through the JS bridge, run on the UI thread: the interface event. */
class JsCallTask implements Runnable {
	final JsBridge bridge;
	final String text;

	JsCallTask(JsBridge bridge, String text) {
		this.bridge = bridge;
		this.text = text;
	}

	@Override
	public void run() {
		bridge.page.onJsCall(text);
	}
}
