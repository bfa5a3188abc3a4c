/*
 * Logs a failure at error level, with its stack trace, under a fixed tag.
 */
package com.e4a.runtime.errors;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

/**
 * Reports an error thrown by an event handler, so that dispatch goes on.
 */
public final class ErrorReporter {
    public static void report(Throwable error) {
        // One level of InvocationTargetException is unwrapped, so the log shows the handler's own
        // exception; with no cause, the wrapper itself is logged.
        if (error instanceof InvocationTargetException && error.getCause() != null) {
            error = error.getCause();
        }
        Log.e("ErrorReporter", "event handler failed", error);
    }
}
