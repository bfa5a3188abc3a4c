/*
 * Worker that captures the screen and runs matchImageAsync with the template path, threshold and
 * offsets. Any exception is dropped, so a failure posts nothing to the handler.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

/**
 * 全屏找图回调点击线程: on a match matchImageAsync sends 101 with the template's centre plus
 * dx, dy; a miss sends nothing.
 */
class ImageClickThread extends Thread {
	final ScreenCaptureImpl capture;
	final String templatePath;
	final float threshold;
	final int dx, dy;

	ImageClickThread(ScreenCaptureImpl capture, String templatePath, float threshold, int dx, int dy) {
		this.capture = capture;
		this.templatePath = templatePath;
		this.threshold = threshold;
		this.dx = dx;
		this.dy = dy;
	}

	@Override
	public void run() {
		try {
			// The frame is captured before matchImageAsync starts, so a missing template only
			// shows up after a full capture.
			capture.matchImageAsync(templatePath, capture.captureScreen(), threshold, dx, dy);
		} catch (Exception ignored) {}
	}
}
