/*
 * Background colour search limited to a rectangle of the current frame that always produces
 * exactly one handler reply. matchColorAsync sends code 6 or 7 itself, so this thread sends its
 * own code 7 only when capturing or cropping throws before the search starts.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.graphics.Bitmap;
import android.os.Message;

/**
 * Worker thread that crops the last capture to the region and searches the crop for the colour
 * (matchColorAsync).
 */
class RegionColorSearchThread extends Thread {

	static {
		String strPackageName = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . R e g i o n C o l o r S e a r c h T h r e a d ";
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
	final int x, y, width, height;
	/**
	 * arg is the caller's tag, returned unchanged in arg1 of the reply.
	 */
	final int color, tolerance, arg;

	RegionColorSearchThread(ScreenCaptureImpl capture, int x, int y, int width, int height, int color, int tolerance, int arg) {
		this.capture = capture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.color = color;
		this.tolerance = tolerance;
		this.arg = arg;
	}

	@Override
	public void run() {
		try {
			Bitmap src = capture.cropBitmap(capture.captureScreen(), x, y, width, height);
			// x and y are also the offset, so the second pair in the reply holds screen positions
			// while the first stays relative to the crop.
			capture.matchColorAsync(src, color, tolerance, arg, x, y);
		} catch (Exception e) {
			// 失败时发送全零结果
			Message msg = new Message();
			// The failure reply is what=7 with arg in arg1 and four zeros. The colour and
			// tolerance are not sent.
			msg.arg1 = arg;
			msg.what = 7;
			int[] body = new int[]{0,0,0,0};
			msg.obj = body;
			capture.handler.sendMessage(msg);
		}
	}
}
