/*
 * ApiManager.uncaughtException starts this thread to show the crash toast. A fresh thread has no
 * Looper, so run prepares one, shows the toast with the context ApiManager stored and then loops
 * so the toast is delivered.
 */
package com.e4a.runtime.api;

import android.os.Looper;
import android.widget.Toast;

class CrashToastThread extends Thread {

    /**
     * run reads only this field's context, and does so after init has set it.
     */
    final ApiManager host;

    // Self-check by class name; exits if the lookup fails.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . a p i . C r a s h T o a s t T h r e a d ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    CrashToastThread(ApiManager context) {
         host = context;
    }

    @Override
    public void run() {

        // Toast needs a Looper on the calling thread. loop() then blocks, so this thread never
        // ends on its own.
        Looper.prepare();
        // host.context must be non-null here.
        Toast toast = Toast.makeText(host.context, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_LONG);
        toast.show();
        Looper.loop();
    }


}
