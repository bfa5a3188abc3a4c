/*
 * Worker that runs a full-frame template search and makes sure a reply reaches the handler. If the
 * capture or the search throws, it posts failure code 5 itself.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.os.Message;

/**
 * 全屏找图线程: searches the current frame for the template and reports through
 * matchImageWithArg (what 4 found, 5 not found, arg1 = arg).
 */
class ImageSearchThread extends Thread {
	final ScreenCaptureImpl capture;
	final String templatePath;
	final float threshold;
	final int arg;

	ImageSearchThread(ScreenCaptureImpl capture, String templatePath, float threshold, int arg) {
		this.capture = capture;
		this.templatePath = templatePath;
		this.threshold = threshold;
		this.arg = arg;
	}

	@Override
	public void run() {
		try {
			capture.matchImageWithArg(templatePath, capture.captureScreen(), threshold, arg, 0, 0);
		} catch (Exception e) {
			// 失败时发送全零结果
			Message msg = new Message();
			msg.arg1 = arg;
			msg.what = 5;
			// Six zeros, because case 5 of CaptureMessageHandler reads six ints and fewer would
			// throw there.
			msg.obj = new int[]{0,0,0,0,0,0};
			capture.handler.sendMessage(msg);
		}
	}
}
