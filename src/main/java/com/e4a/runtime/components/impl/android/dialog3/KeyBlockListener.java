/*
 * Key listener attached to every script dialog of a page. By consuming all keys it leaves the
 * dialog's buttons as the only way to close it, so the pending script result is always answered by
 * a button.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.content.DialogInterface;
import android.view.KeyEvent;

class KeyBlockListener implements DialogInterface.OnKeyListener {
    /**
     * Kept from construction; onKey does not consult it.
     */
    final ChromeClientBase owner;

    // 自检：类名被改动时退出程序
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 3 . K e y B l o c k L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        // Spaces are stripped from the literal before lookup; any failure ends the process with
        // exit status 0.
        Class.forName(name.replace(" ", ""));
    }

    KeyBlockListener(ChromeClientBase owner) {
        this.owner = owner;
    }

    // 拦截所有按键（包括返回键）
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes every key, so the back key cannot cancel or close this dialog.
        return true;
    }
}
