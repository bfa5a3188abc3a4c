package com.plugin.core.io;

import com.e4a.runtime.collections.哈希表;

/**
 * Receives the result of a web fetch: the text or the bytes of the page, with the status and the
 * response headers. The list event relay hands out one per index (ListItemFactory.createResultCallback).
 */
public interface ResultCallback {
    void callStringResult(int httpStatusCode, String text, int resultCode, 哈希表 headers);

    void callBytesResult(int httpStatusCode, byte[] data, int resultCode, 哈希表 headers);
}
