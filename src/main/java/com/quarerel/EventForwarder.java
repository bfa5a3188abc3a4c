/*
 * Static bridge that passes a tag and a table to EventDispatcher.dispatch against mainWindow.
 * forward uses whatever mainWindow holds at the moment of the call.
 */
package com.quarerel;

import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.events.EventDispatcher;

/**
 * Hands a dialog's answer on: the table is raised on the main window as the event named by the tag.
 */
public final class EventForwarder {
    public static 窗口 mainWindow;

    public static void forward(String tag, 哈希表 table) {
        EventDispatcher.dispatch(mainWindow, tag, table);
    }
}
