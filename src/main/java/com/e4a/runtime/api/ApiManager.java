/*
 * Keeps one shared handler. init stores the context and installs the handler as the default,
 * remembering the one it replaces. A crash then starts the toast thread, waits and forwards the
 * exception.
 */
package com.e4a.runtime.api;

import android.content.Context;

/**
 * The app's crash notice, started by the application class with getInstance().init(context): an
 * uncaught exception shows the crash toast (CrashToastThread) for a moment, then goes on to the handler set
 * before it (the application's, which ends the process).
 */
public final class ApiManager implements Thread.UncaughtExceptionHandler {
    private static final ApiManager INSTANCE = new ApiManager();

    /**
     * This field is package-private because CrashToastThread reads it. init must set it before any
     * crash.
     */
    Context context;
    private Thread.UncaughtExceptionHandler previous;

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        // The check keeps a second init from storing this handler as previous, which would make it
        // forward to itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        new CrashToastThread(this).start();
        try {
            // The crashing thread sleeps 2000 ms so the toast can appear before the exception is
            // forwarded.
            Thread.sleep(2000);
        } catch (InterruptedException ignored) {
        }
        // With no earlier handler, the method simply returns after the wait.
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
