/*
 * Handler whose only job is to end a nested message loop. Handling any message throws a
 * RuntimeException out of that loop. A static block exits the process if this class cannot be
 * loaded by its name with the spaces removed.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 对话框消息处理器
 * 处理对话框相关的消息事件
 */
class DialogLoopHandler extends Handler {

    /**
     * Stored at construction. handleMessage does not read it.
     */
    final OverlayDialog owner;

    // 按名称校验本类能否加载，失败则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . D i a l o g L o o p H a n d l e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    /**
     * Removes every space before loading, so a class that cannot be found surfaces as the
     * exception the static block catches.
     */
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * 构造方法
     * @param owner 所属的悬浮对话框组件
     * @param looper 消息循环器
     */
    DialogLoopHandler(OverlayDialog owner, Looper looper) {
        // Bound to the main looper, so its message is handled inside the nested loop started by
        // buildDialog. Any message ends that loop, whatever its content.
        super(looper);
        this.owner = owner;
    }

    /**
     * 处理接收到的消息
     * @param msg 接收到的消息对象
     */
    @Override
    public void handleMessage(Message msg) {
        // 抛出运行时异常以退出消息循环
        throw new RuntimeException();
    }
}
