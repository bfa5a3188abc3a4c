package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.graphics.Bitmap;

/**
 * Worker thread that copies a region of the last capture to dstX, dstY, with the source origin
 * shifted by the extra offsets.
 */
class _u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8 extends Thread {

	static {
		String strPackageName = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 ";
		try { // 检测包名和类名是否已被修改
			findClass(strPackageName);
		} catch (Exception e) { // 包名和类名错误时退出
			System.exit(0);
		}
	}

	public static void findClass(String strPackageName) throws Exception {
		Class.forName(strPackageName.replaceAll(" ",""));
	}

	final evmedex capture;
	final int x, y, width, height, dstX, dstY, extraX, extraY;

	_u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8(evmedex capture, int x, int y, int width, int height, int dstX, int dstY, int extraX, int extraY) {
		this.capture = capture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.dstX = dstX;
		this.dstY = dstY;
		this.extraX = extraX;
		this.extraY = extraY;
	}

	@Override
	public void run() {
		// Any failure is swallowed, so the handler receives no message.
		try {
			Bitmap src = capture.cropBitmap(capture.captureScreen(), x, y, width, height); 
			// The source origin is shifted here, for example x=10 and extraX=5 give 15.
			capture.matchColorPoint(src, dstX, dstY, x + extraX, y + extraY);
		} catch (Exception ignored) {}
	}
}
