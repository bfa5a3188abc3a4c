/*
 * A zero-based growable list of Element items backed by an ArrayList. Items are appended in order,
 * read back by index and cleared together. A class-name lookup in the static block exits on
 * failure.
 */
package com.e4a.runtime.collections;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.types.Element;

import java.util.ArrayList;

/** 从零开始的动态数组 */
@ComponentInfo
public final class ElementList {

    /**
     * This is a raw ArrayList, and only addItem puts anything into it, so the Element cast in
     * getItem holds.
     */
    private ArrayList items = new ArrayList();

    /**
     * 方法作用: 获取动态数组中指定位置的项目，位置越界时返回null
     * @param $index 位置下标
     */
    public Element getItem(int $index) {
        Element element = null;
        // Negative indexes, indexes at or past the size, and stored null items all give null, so
        // null alone cannot tell them apart.
        try { element = (Element) items.get( $index ) ; }
        catch (IndexOutOfBoundsException e) {}
        return element;
    }

    /**
     * 方法作用: 动态数组清空项目
     */
    public void clearItems() {
        // After clearing, indexes start again from 0 for the next addItem.
        items.clear() ;
    }

    /**
     * 方法作用: 往动态数组添加项目
     * @param $data 要添加的项目
     */
    public void addItem(Element $data) {
        // Null items are accepted.
        items.add( $data ) ;
    }

    static {
        try { findClass("c o m . e 4 a . r u n t i m e . c o l l e c t i o n s . E l e m e n t L i s t "); }
        catch (Exception ex) { System.exit(0); }
    }

    /**
     * Only the static block calls this, and any exception from the lookup goes back to that block.
     */
    public static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }

}
