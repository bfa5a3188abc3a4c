/*
 * Meant to run on its own thread. It gives that thread a Looper, then posts a single message with
 * what 1 to a MessageHandler that reads the container's WebView size.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// 在自己的 Looper 线程里发送消息 1，由 MessageHandler 上报 WebView 的尺寸。
class LoopRunner implements Runnable {
    final PageView container;
    Handler handler;

    // 加载时按名称查找类，找不到则退出进程。
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 3 . L o o p R u n n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    LoopRunner(PageView container) {
        this.container = container;
    }

    @Override
    public void run() {
        // This must come before the Handler is created, because a Handler binds to the current
        // thread's Looper and its constructor throws if there is none.
        Looper.prepare();
        handler = new MessageHandler(this);
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
        // Blocks this thread, handling messages until the handler quits the looper.
        Looper.loop();
    }
}
