/*
 * Worker that captures the screen and hands the frame to matchColorPoint along with the colour,
 * tolerance and click point. A static initializer checks this class's own name and exits if the
 * lookup fails.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

/**
 * Worker thread that searches the whole last capture, uncropped, for the colour and reports the
 * click point.
 */
class ColorClickThread extends Thread {

	static {
		String strPackageName = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . C o l o r C l i c k T h r e a d ";
		try { // 检测包名和类名是否已被修改
			findClass(strPackageName);
		} catch (Exception e) { // 包名和类名错误时退出
			System.exit(0);
		}
	}

	public static void findClass(String strPackageName) throws Exception {
		Class.forName(strPackageName.replaceAll(" ",""));
	}

	final ScreenCaptureImpl capture;
	final int color, tolerance, clickX, clickY;

	ColorClickThread(ScreenCaptureImpl capture, int color, int tolerance, int clickX, int clickY) {
		this.capture = capture;
		this.color = color;
		this.tolerance = tolerance;
		this.clickX = clickX;
		this.clickY = clickY;
	}

	@Override
	public void run() {
		// Exceptions are dropped without a handler message, unlike the text and rectangle workers.
		try {
			// Capture and search both run on this worker after start(). Calling run() directly
			// would do them on the caller's thread instead.
			capture.matchColorPoint(capture.captureScreen(), color, tolerance, clickX, clickY);
		} catch (Exception ignored) {}
	}
}
