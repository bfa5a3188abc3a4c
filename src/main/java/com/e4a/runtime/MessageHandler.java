/*
 * Handler bound to a given Looper and holding a DialogHost; handling any message throws a
 * RuntimeException.
 */
package com.e4a.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MessageHandler extends Handler {
    final DialogHost owner;

    MessageHandler(DialogHost owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any message delivered here ends in an unchecked exception on the looper's thread. The
        // owner field is not read.
        throw new RuntimeException();
    }

    
    
    // 加载时按名称查找类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . M e s s a g e H a n d l e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }
}
