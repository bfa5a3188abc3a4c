/*
 * Runs a repeating timer on an Android Handler. setInterval stores the period and posts this
 * Runnable, and each run raises the 周期事件 event and reposts itself after the same delay. The fields
 * enabled and interval are shared by both paths and read again at every tick, so a new interval
 * takes effect from the next post.
 */
package com.e4a.runtime.components.impl.android.timer;

import android.os.Handler;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.events.EventDispatcher;

public class TimerImpl extends BaseComponent implements TimerApi, Runnable {
    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates the
     * component, so run executes on that thread.
     */
    private Handler handler = new Handler();
    private int interval;
    private boolean enabled;

    // Exits the process if the class cannot be found under its expected name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . t i m e r . T i m e r I m p l ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public TimerImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    public void run() {
        if (enabled) {
            fireTimer();
            // A handler that called setInterval has already posted; drop that so one chain stays.
            handler.removeCallbacks(this);
            handler.postDelayed(this, interval);
        }
    }

    public void fireTimer() {
        EventDispatcher.dispatch(this, "周期事件");
    }

    @Override
    public void setInterval(int i) {
        interval = i;
        // A value of 0 or less only clears enabled; a run that is already posted then finds it
        // false, returns without firing, and the chain ends.
        if(i>0){
            enabled = true;
        }else{
            enabled = false;
        }
        
        if(enabled){
            handler.removeCallbacks(this);
            handler.postDelayed(this, i);
        }
    }

}
