/*
 * Dispatcher for results posted by the capture worker threads. Each what code selects a
 * ScreenCaptureImpl notify method and a success flag, and obj carries the payload. Codes 0–3
 * report file saves and byte reads, 4–5 image matches, 6–7 colour matches, and 101 a click region.
 * Workers build the Message themselves, so the array lengths they put in obj must match what each
 * case reads. A static initializer checks this class's own name and exits if the lookup fails.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.os.Handler;
import android.os.Message;

//消息调度器
class CaptureMessageHandler extends Handler {
    final ScreenCaptureImpl owner;

    // 启动自检：按类名加载本类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . C a p t u r e M e s s a g e H a n d l e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * This uses the implicit no-argument Handler constructor, so messages run on the Looper of the
     * thread that built it, not on the worker threads that post them.
     */
    CaptureMessageHandler(ScreenCaptureImpl owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // In every case arg1 carries the caller's request id. Any other what value is ignored.
        switch (msg.what) {
            // Save results carry no payload. Only arg1 and the success flag reach the owner.
            case 0: // 保存文件成功
                owner.notifyMessage(true, msg.arg1);
                break;
            case 1: // 保存文件失败
                owner.notifyMessage(false, msg.arg1);
                break;
            case 2: // 读取字节码成功
                owner.notifyMessageWithBytes(true, msg.arg1, (byte[]) msg.obj);
                break;
            case 3: // 读取字节码失败
                // On failure obj is passed on as is. It may be null, and casting null to byte[]
                // succeeds.
                owner.notifyMessageWithBytes(false, msg.arg1, (byte[]) msg.obj);
                break;
            case 4:
                // obj must be an int[] with at least six values, or the cast or indexing throws on
                // the handler thread.
                int[] result = (int[]) msg.obj;
                owner.notifyImageFound(true,
                        result[0], result[1], result[2], result[3],
                        result[4], result[5], msg.arg1);
                break;
            // ImageSearchThread sends this code with six zeros when its search throws, and the
            // owner receives those zeros as the result.
            case 5:
                int[] failResult = (int[]) msg.obj;
                owner.notifyImageFound(false,
                        failResult[0], failResult[1], failResult[2], failResult[3],
                        failResult[4], failResult[5], msg.arg1);
                break;
            case 6:
                // Colour results need at least four ints.
                int[] colorResult = (int[]) msg.obj;
                owner.notifyColorFound(true,
                        colorResult[0], colorResult[1], colorResult[2], colorResult[3], msg.arg1);
                break;
            // ColorSearchThread sends this code with four zeros when its search throws.
            case 7:
                int[] colorFailResult = (int[]) msg.obj;
                owner.notifyColorFound(false,
                        colorFailResult[0], colorFailResult[1], colorFailResult[2],
                        colorFailResult[3], msg.arg1);
                break;
            // ImageClickThread's match path ends here. This case passes no request id to the
            // owner, and arg1 is not read.
            case 101:
                // These are four ints, passed to setRegion in order.
                int[] settings = (int[]) msg.obj;
                owner.notifyClick(settings[0], settings[1], settings[2], settings[3]);
                break;
        }
    }
}
