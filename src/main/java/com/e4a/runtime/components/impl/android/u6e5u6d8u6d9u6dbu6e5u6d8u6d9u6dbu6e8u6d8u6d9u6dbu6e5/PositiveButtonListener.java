/*
 * Handles the positive button of an OverlayDialog by writing 0 into it and posting a message
 * through its handler, so the blocked showDialog call returns 0. Its static block exits the
 * process if the class cannot be found by its own name.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

import android.content.DialogInterface;

/**
 * 正向按钮点击监听器
 * 用于处理对话框正向按钮的点击事件
 */
class PositiveButtonListener implements DialogInterface.OnClickListener {

    /**
     * All three listeners of one dialog point at the same owner, so they share one result field
     * and one handler.
     */
    final OverlayDialog owner;

    // 按名称校验本类能否加载，失败则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . P o s i t i v e B u t t o n L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * 构造方法
     * @param owner 所属的悬浮对话框组件
     */
    PositiveButtonListener(OverlayDialog owner) {
        this.owner = owner;
    }

    /**
     * 处理正向按钮点击事件
     * @param dialog 触发点击事件的对话框
     * @param which 被点击的按钮编号
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.setResult(0); // 设置返回值为0，表示用户点击了正向按钮
        // The result must be stored before this message is sent. The message ends the wait, and
        // showDialog then returns whatever result is stored.
        owner.handler.sendMessage(owner.handler.obtainMessage());
    }
}
