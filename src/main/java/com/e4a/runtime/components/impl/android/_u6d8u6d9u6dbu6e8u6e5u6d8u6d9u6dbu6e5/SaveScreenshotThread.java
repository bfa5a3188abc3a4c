/*
 * Saves the whole current frame as PNG on a background thread, so file writing happens away from
 * the caller's thread, then reports the outcome through the owner's handler. There is exactly one
 * reply per run: code 0 when the file was written and 1 otherwise, tagged with requestId.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.os.Message;

import java.io.File;

// 保存文件线程
class SaveScreenshotThread extends Thread {
    final ScreenCaptureImpl owner;
    final String path;
    /**
     * Copied into arg1 so the receiver can match the reply to the startSaveFile call that created
     * this thread.
     */
    final int requestId;

    // 启动自检：按类名加载本类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . S a v e S c r e e n s h o t T h r e a d ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    SaveScreenshotThread(ScreenCaptureImpl owner, String path, int requestId) {
        this.owner = owner;
        this.path = path;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        // A null path makes new File throw, which also ends in the failure reply. The success
        // reply (what 0) carries no payload; only arg1 identifies the request.
        try {
            File file = new File(path);
            // captureScreen may return the cached frame when no new image has arrived, and that
            // bitmap is what gets written. Before any capture was requested, activeReader is null,
            // the call throws, and the reply is 1.
            boolean saved = ScreenCaptureImpl.saveBitmapToFile(owner.captureScreen(), file);
            Message msg = new Message();
            msg.arg1 = requestId;
            msg.what = saved ? 0 : 1;
            owner.handler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = new Message();
            msg.arg1 = requestId;
            msg.what = 1;
            owner.handler.sendMessage(msg);
        }
    }
}
