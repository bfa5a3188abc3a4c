package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

/**
 * Worker thread that paints the whole last capture, uncropped, with the given left, top, right and
 * bottom bounds.
 */
class _u6d8u6d9u6dbu6e8u6e5 extends Thread {

	static {
		String strPackageName = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 ";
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
	final int left, top, right, bottom;

	_u6d8u6d9u6dbu6e8u6e5(evmedex capture, int left, int top, int right, int bottom) {
		this.capture = capture;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	@Override
	public void run() {
		// Exceptions are dropped without a handler message, unlike the text and rectangle workers.
		try {
			capture.matchColorPoint(capture.captureScreen(), left, top, right, bottom);
		} catch (Exception ignored) {}
	}
}
