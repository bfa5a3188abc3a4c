/*
 * handleMessage throws RuntimeException on every message. When the handler runs on the looper a
 * blocking prompt is spinning in, that exception leaves Looper.loop and returns control to the
 * code that started it. Class initialization exits the process if this class cannot be loaded by
 * its own name.
 */
package com.e4a.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler whose only job is to end the nested loop started by a blocking prompt.
 */
class ChoiceDialogHandler extends Handler {

    final DialogOwner owner;

    // Exits the process when this class cannot be found under its own name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . C h o i c e D i a l o g H a n d l e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    ChoiceDialogHandler(DialogOwner o, Looper looper){
      super(looper);
      owner=o;
    }

    @Override
    public void handleMessage(Message msg) {
        throw new RuntimeException();
    }
}
