/*
 * Background worker that crops a rectangle from the current screen frame, encodes it as PNG and
 * posts the bytes to the owner's handler, so the calling thread does not wait on capture or
 * compression. run calls captureScreen, cropBitmap and bitmapToPng in that order and sends exactly
 * one message whichever way it ends.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.graphics.Bitmap;
import android.os.Message;

// 读取区域图像字节码线程
class RegionBytesThread extends Thread {
    final ScreenCaptureImpl owner;
    final int cropX;
    final int cropY;
    final int cropWidth;
    final int cropHeight;
    /**
     * Echoed in arg1 of the reply so the receiver can tell concurrent read requests apart.
     */
    final int requestId;

    // 启动自检：按类名加载本类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . R e g i o n B y t e s T h r e a d ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    /**
     * Spaces are stripped before the lookup, so the spaced name resolves to the class's real name.
     */
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    RegionBytesThread(ScreenCaptureImpl owner, int x, int y, int width, int height, int requestId) {
        this.owner = owner;
        this.cropX = x;
        this.cropY = y;
        this.cropWidth = width;
        this.cropHeight = height;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        try {
            // A rectangle that reaches outside the frame makes cropBitmap throw, which ends in the
            // code 3 reply below.
            Bitmap cropBmp = owner.cropBitmap(owner.captureScreen(),
                    cropX, cropY, cropWidth, cropHeight);
            byte[] pngData = owner.bitmapToPng(cropBmp);
            Message msg = new Message();
            msg.arg1 = requestId;
            // The codes 2 and 3 must match the success and failure cases in the handler; arg1 lets
            // the caller pair the reply with its request.
            msg.what = 2;
            msg.obj = pngData;
            owner.handler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = new Message();
            msg.arg1 = requestId;
            msg.what = 3;
            // This is an empty array rather than null, so the handler's byte[] cast and the
            // callback always receive an array.
            msg.obj = new byte[0];
            owner.handler.sendMessage(msg);
        }
    }
}
