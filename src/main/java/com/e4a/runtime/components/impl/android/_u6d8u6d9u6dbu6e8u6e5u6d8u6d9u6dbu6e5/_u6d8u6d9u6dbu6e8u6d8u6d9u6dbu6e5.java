package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.graphics.Bitmap;
import android.os.Message;

/**
 * Worker thread that crops the last capture to the region and draws text on it, away from the
 * caller's thread.
 */
class _u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 extends Thread {

	static {
		String strPackageName = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ";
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
	final String text;
	final int x, y, width, height;
	final float size;
	final int color;

	_u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5(evmedex capture, String text, int x, int y, int width, int height, float size, int color) {
		this.capture = capture;
		this.text = text;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.size = size;
		this.color = color;
	}

	@Override
	public void run() {
		try {
			// The absolute x and y are used for the crop and are passed again to drawText with the
			// cropped bitmap.
			Bitmap src = capture.cropBitmap(capture.captureScreen(), x, y, width, height);
			capture.matchImageWithArg(text, src, size, color, x, y);
		} catch (Exception e) {
			// 失败时发送全零结果
			Message msg = new Message();
			// The failure reply is what=5 with the colour in arg1 and a six-int array. That is six
			// ints, where the rectangle worker's reply has four.
			msg.arg1 = color;
			msg.what = 5;
			int[] body = new int[]{0,0,0,0,0,0};
			msg.obj = body;
			capture.handler.sendMessage(msg);
		}
	}
}
