/*
 * Runs a one-shot colour search over a rectangle of the current frame on its own thread. On a hit,
 * matchColorPoint posts a what 101 message carrying the hit point and the adjusted click point.
 * All inputs are copied into final fields before start, so the thread reads no caller state after
 * that, apart from what captureScreen uses on the capture component.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.graphics.Bitmap;

/**
 * Worker thread that searches a region of the last capture for the colour and reports the click
 * point shifted by the region's origin and the extra offsets.
 */
class RegionColorClickThread extends Thread {

	static {
		String strPackageName = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . R e g i o n C o l o r C l i c k T h r e a d ";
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
	/**
	 * tolerance is applied to each RGB channel in both directions. extraX and extraY are added to
	 * the region origin, not to the hit point, so the reported click point does not depend on
	 * where the colour was found.
	 */
	final int x, y, width, height, color, tolerance, extraX, extraY;

	RegionColorClickThread(ScreenCaptureImpl capture, int x, int y, int width, int height, int color, int tolerance, int extraX, int extraY) {
		this.capture = capture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.color = color;
		this.tolerance = tolerance;
		this.extraX = extraX;
		this.extraY = extraY;
	}

	@Override
	public void run() {
		// Any failure is swallowed, so the handler receives no message.
		try {
			// The crop is a separate bitmap from the cached frame, so toMat recycles it once it
			// has been converted.
			Bitmap src = capture.cropBitmap(capture.captureScreen(), x, y, width, height); 
			// The source origin is shifted here, for example x=10 and extraX=5 give 15.
			capture.matchColorPoint(src, color, tolerance, x + extraX, y + extraY);
		} catch (Exception ignored) {}
	}
}
