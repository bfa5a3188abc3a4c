package com.e4a.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler whose only job is to end the nested loop started by a blocking prompt.
 */
class u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6e5 extends Handler {

    final DialogOwner owner;

    // Exits the process when this class cannot be found under its own name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6e5(DialogOwner o, Looper looper){
      super(looper);
      owner=o;
    }

    @Override
    public void handleMessage(Message msg) {
        throw new RuntimeException();
    }
}
