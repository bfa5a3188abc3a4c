/*
 * Receives the result of the screen-capture permission prompt. When the user grants it, passes the
 * returned intent, the result code and the saved size to ScreenCaptureImpl.startVirtualDisplay.
 * Each instance holds one request's width and height, so a request for a different size needs its
 * own listener. A static initializer looks up the class's own name and ends the process if the
 * lookup throws.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.app.Activity;
import android.content.Intent;

import com.e4a.runtime.android.ActivityResultListener;

//Activity结果监听器
class CaptureConsentListener implements ActivityResultListener {
    /**
     * The width and height come from when the capture was requested and are passed to
     * startVirtualDisplay once the permission result arrives.
     */
    final ScreenCaptureImpl owner;
    final int width;
    final int height;

    // 启动自检：按类名加载本类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . C a p t u r e C o n s e n t L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    CaptureConsentListener(ScreenCaptureImpl owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 8964 with RESULT_OK and a non-null intent starts the display. A denied
        // or cancelled prompt does nothing.
        if (requestCode == 8964
                && resultCode == Activity.RESULT_OK
                && data != null && resultCode != Activity.RESULT_CANCELED) {
            // resultCode is always RESULT_OK here, since the test above requires it.
            owner.startVirtualDisplay(data, resultCode, width, height);
        }
    }
}
