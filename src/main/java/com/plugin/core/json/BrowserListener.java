package com.plugin.core.json;

import com.e4a.runtime.support.IntHolder;

/**
 * Receives a browser's events. The list event relay hands out one per index and raises each as its
 * 浏览框 event with that index first.
 */
public interface BrowserListener {
    /** A page starts loading (url). */
    void setStringValue(String url);

    /** Loading progress. */
    void setIntValue(int progress);

    /** The page was drawn (width, height). */
    void setIntPair(int width, int height);

    /** Loading failed (error code, description). */
    void setIndexedString(int code, String description);

    /** An image was long-pressed (its url). */
    void setString(String url);

    /** The page is about to go to url; the handler may write its decision into flag. */
    void requestCallback(String url, IntHolder flag);

    /** An input field was clicked. */
    void invokeWithArgs(String name, String type, String value, int flags);

    /** A page finished loading (url). */
    void notifyFirst(String url);

    /** A download starts (url). */
    void notifySecond(String url);

    /** A call from the page's script interface. */
    void notifyThird(String text);
}
