/*
 * Runs on the looper of the thread that created it. For what 1 it passes the container WebView's
 * width and height to 绘制完毕, then quits the looper so the runner's thread can return.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.os.Handler;
import android.os.Message;

// 收到消息 1 后把 WebView 的宽高交给尺寸监听器。
class MessageHandler extends Handler {
    final LoopRunner runner;

    // 加载时按名称查找类，找不到则退出进程。
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 3 . M e s s a g e H a n d l e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    MessageHandler(LoopRunner runner) {
        this.runner = runner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other code is ignored and leaves the loop running.
        if (msg.what == 1) {
            // The size is read when the message is handled. A WebView that has not been laid out
            // yet reports 0 for both values.
            runner.container.绘制完毕(
                    runner.container.webView.getWidth(),
                    runner.container.webView.getHeight());
            // One report per run: the thread's loop ends with it.
            getLooper().quit();
        }
    }
}
