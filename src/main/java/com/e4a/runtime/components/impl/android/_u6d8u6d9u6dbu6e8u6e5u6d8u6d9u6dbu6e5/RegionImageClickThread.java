/*
 * Runs a template search over a rectangle of the current frame on its own thread. matchImageAsync
 * posts a what 101 message only on a match, and every failure ends without a message.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.graphics.Bitmap;

/**
 * 区域找图回调点击线程: like ImageClickThread within the region; the region's origin is added to
 * dx, dy as the colour worker does with its crop.
 */
class RegionImageClickThread extends Thread {
	final ScreenCaptureImpl capture;
	final String templatePath;
	final int x, y, width, height;
	final float threshold;
	final int dx, dy;

	RegionImageClickThread(ScreenCaptureImpl capture, String templatePath, int x, int y, int width, int height, float threshold, int dx, int dy) {
		this.capture = capture;
		this.templatePath = templatePath;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.threshold = threshold;
		this.dx = dx;
		this.dy = dy;
	}

	@Override
	public void run() {
		try {
			Bitmap src = capture.cropBitmap(capture.captureScreen(), x, y, width, height);
			// The last pair sent is the shifted origin plus half the template size. For example, x
			// 100, dx 5 and a 40-wide template give 125.
			capture.matchImageAsync(templatePath, src, threshold, x + dx, y + dy);
		} catch (Exception ignored) {}
	}
}
