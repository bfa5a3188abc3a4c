/*
 * Writes a rectangle of the current frame to a PNG file on a worker thread and always posts
 * exactly one message for the request.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.os.Message;

import java.io.File;

/**
 * 保存区域截图线程: saves the region of the current frame as PNG; replies what 0 (saved) or 1
 * with arg1 = requestId, like the whole-screen save thread.
 */
class SaveRegionThread extends Thread {
	final ScreenCaptureImpl capture;
	final String path;
	final int x, y, width, height;
	final int requestId;

	SaveRegionThread(ScreenCaptureImpl capture, String path, int x, int y, int width, int height, int requestId) {
		this.capture = capture;
		this.path = path;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.requestId = requestId;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.arg1 = requestId;
		try {
			// An out-of-range rectangle, an unwritable path and a null path all end as code 1,
			// because both a false result from saveBitmapToFile and any thrown exception map
			// there.
			boolean saved = ScreenCaptureImpl.saveBitmapToFile(capture.cropBitmap(capture.captureScreen(), x, y, width, height), new File(path));
			msg.what = saved ? 0 : 1;
		} catch (Exception e) {
			msg.what = 1;
		}
		capture.handler.sendMessage(msg);
	}
}
