/*
 * Runs the region template search on a worker and guarantees one reply per request.
 * matchImageWithArg answers with 4 or 5 itself, so this thread answers with 5 only when capturing
 * or cropping fails first. The cropped bitmap is handed over and recycled by toMat during
 * conversion.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.graphics.Bitmap;
import android.os.Message;

/**
 * Worker thread that crops the last capture to the region and searches it for the template,
 * away from the caller's thread.
 */
class RegionImageSearchThread extends Thread {

	static {
		String strPackageName = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . R e g i o n I m a g e S e a r c h T h r e a d ";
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
	 * The template is decoded from disk on every run. A path that does not decode makes the
	 * conversion throw inside matchImageWithArg, which also leads to the code 5 reply.
	 */
	final String templatePath;
	final int x, y, width, height;
	final float threshold;
	/**
	 * Caller tag, echoed as arg1 in whichever reply is sent.
	 */
	final int arg;

	RegionImageSearchThread(ScreenCaptureImpl capture, String templatePath, int x, int y, int width, int height, float threshold, int arg) {
		this.capture = capture;
		this.templatePath = templatePath;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.threshold = threshold;
		this.arg = arg;
	}

	@Override
	public void run() {
		try {
			// The absolute x and y are used for the crop and are passed again to matchImageWithArg with the
			// cropped bitmap.
			Bitmap src = capture.cropBitmap(capture.captureScreen(), x, y, width, height);
			capture.matchImageWithArg(templatePath, src, threshold, arg, x, y);
		} catch (Exception e) {
			// 失败时发送全零结果
			Message msg = new Message();
			// The failure reply is what=5 with arg in arg1 and a six-int array. That is six
			// ints, where the rectangle worker's reply has four.
			msg.arg1 = arg;
			msg.what = 5;
			int[] body = new int[]{0,0,0,0,0,0};
			msg.obj = body;
			capture.handler.sendMessage(msg);
		}
	}
}
