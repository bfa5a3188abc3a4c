/*
 * Background counterpart of captureBytes: it grabs the current frame, PNG-encodes it and posts the
 * bytes to the owner's handler, keeping compression off the calling thread. Unlike captureBytes,
 * it does not check for an active projection first. Before any capture was requested, activeReader
 * is null, and the resulting exception becomes the code 3 reply.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.graphics.Bitmap;
import android.os.Message;

// 获取屏幕图像字节码线程
class ScreenBytesThread extends Thread {
    final ScreenCaptureImpl owner;
    /**
     * startLoop passes its argument here, so that value arrives unchanged in arg1.
     */
    final int requestId;

    // 启动自检：按类名加载本类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . S c r e e n B y t e s T h r e a d ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    ScreenBytesThread(ScreenCaptureImpl owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        // This follows the same reply protocol as the region reader: what 2 with PNG bytes, or
        // what 3 with an empty array, with arg1 always the request id.
        try {
            // The whole current bitmap is encoded, with no cropping.
            Bitmap bmp = owner.captureScreen();
            byte[] pngData = owner.bitmapToPng(bmp);
            Message msg = new Message();
            msg.arg1 = requestId;
            msg.what = 2;
            msg.obj = pngData;
            owner.handler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = new Message();
            msg.arg1 = requestId;
            msg.what = 3;
            msg.obj = new byte[0];
            owner.handler.sendMessage(msg);
        }
    }
}
