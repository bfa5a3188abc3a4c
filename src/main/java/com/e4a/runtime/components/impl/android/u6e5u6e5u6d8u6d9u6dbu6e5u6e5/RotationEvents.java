/*
 * Turns screen orientation changes into a "回调" event. The first call to 启用转屏事件 registers a
 * ConfigurationReceiver with the application context. The receiver calls fireOrientation on each
 * configuration change, and that dispatches the event with the orientation.
 */
package com.e4a.runtime.components.impl.android.u6e5u6e5u6d8u6d9u6dbu6e5u6e5;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.e4a.runtime.AppContextHolder;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.events.EventDispatcher;

/**
 * 屏幕旋转组件：监听屏幕方向变化，触发方向变化回调事件。
 */
public class RotationEvents extends com.e4a.runtime.components.impl.BaseComponent implements RotationEventsApi {

    // 自检：类名被改动时退出程序
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 . R o t a t i o n E v e n t s ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Creating the component registers nothing, so the event stays silent until 启用转屏事件 is called.
     */
    public RotationEvents(ComponentContainer container) {
        super(container);
    }

    /**
     * Null until the first enable call, so it also marks whether registration has happened.
     */
    private BroadcastReceiver receiver;

    @Override
    public void 启用转屏事件(){
        // One receiver serves every call, so each change raises the event once.
        if (receiver != null) return;
        receiver = new ConfigurationReceiver(this);
        IntentFilter filter = new IntentFilter();
        // This string equals Intent.ACTION_CONFIGURATION_CHANGED, the action the receiver checks
        // for.
        filter.addAction("android.intent.action.CONFIGURATION_CHANGED");
        // CONFIGURATION_CHANGED is only delivered to receivers registered in code, so this must
        // happen at runtime.
        AppContextHolder.getContext().registerReceiver(receiver, filter);
    }

    // 定义一个屏幕方向变化的事件
    public void fireOrientation(int orientation){
        // The orientation is the Configuration value passed through unchanged under the event name
        // "回调".
        EventDispatcher.dispatch(this, "回调", orientation);
    }
}
