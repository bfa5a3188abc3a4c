/*
 * Worker that runs a full-frame colour search off the caller's thread and makes sure a reply is
 * posted. If the capture or the search throws, it posts the failure itself.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.os.Message;

/**
 * 全屏找色线程: searches the current frame for the colour and reports through matchColorAsync
 * (what 6 found, 7 not found, arg1 = arg).
 */
class ColorSearchThread extends Thread {
	final ScreenCaptureImpl capture;
	final int color, tolerance, arg;

	ColorSearchThread(ScreenCaptureImpl capture, int color, int tolerance, int arg) {
		this.capture = capture;
		this.color = color;
		this.tolerance = tolerance;
		this.arg = arg;
	}

	@Override
	public void run() {
		try {
			capture.matchColorAsync(capture.captureScreen(), color, tolerance, arg, 0, 0);
		} catch (Exception e) {
			// 失败时发送全零结果
			Message msg = new Message();
			msg.arg1 = arg;
			msg.what = 7;
			// Four zeros, because case 7 of CaptureMessageHandler reads exactly four ints and
			// fewer would throw there.
			msg.obj = new int[]{0,0,0,0};
			capture.handler.sendMessage(msg);
		}
	}
}
