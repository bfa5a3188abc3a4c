/*
 * Handles a click on the dialog's negative button for an OverlayDialog by writing into that dialog
 * and waking its blocked buildDialog call, after a static check that the class loads by its own
 * name.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

import android.content.DialogInterface;

/**
 * Negative button listener: records 2 and ends the dialog wait.
 */
class NegativeButtonListener implements DialogInterface.OnClickListener {

    /**
     * The dialog whose result and handler this listener uses, fixed at construction; owner.handler
     * is assigned in buildDialog before the nested loop can deliver any click.
     */
    final OverlayDialog owner;

    // 按名称校验本类能否加载，失败则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . N e g a t i v e B u t t o n L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    NegativeButtonListener(OverlayDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The value 2 is what showDialog returns for this button.
        owner.setResult(2);
        // Order matters here: the result is stored before the message ends the wait.
        owner.handler.sendMessage(owner.handler.obtainMessage());
    }
}
