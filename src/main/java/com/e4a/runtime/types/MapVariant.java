/*
 * Element tagged with code 9 that wraps a 哈希表. getObject returns that same reference, so changes
 * made through it reach every holder.
 */
package com.e4a.runtime.types;

import com.e4a.runtime.collections.哈希表;

/**
 * Object value with type code 9, holding a 哈希表.
 */
public final class MapVariant extends Element {

    private final 哈希表 value;

    private MapVariant(哈希表 data) {
        super((byte)9);
        value = data;
    }

    public static final MapVariant ofMap(哈希表 data) {
        return new MapVariant(data);
    }

    @Override public Object getObject() { return value; }
}
