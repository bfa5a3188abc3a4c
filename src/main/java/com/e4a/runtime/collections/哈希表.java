/*
 * A String-keyed map of Element values with one built-in key cursor. Callers call resetIterator,
 * loop on hasNextKey and nextKey, and read each value with getEntry. Every change to the map
 * replaces the cursor. That avoids ConcurrentModificationException, but the walk restarts, so
 * changing the map inside a loop revisits keys. A class-name lookup in the static block exits on
 * failure.
 */
package com.e4a.runtime.collections;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.types.Element;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** 键名为String的哈希表 */
@ComponentInfo
public final class 哈希表 {

    /**
     * This is a raw HashMap, and only putEntry stores values, so getEntry's cast gives an Element
     * or null.
     */
    private Map map = new HashMap();
    /**
     * Shared key cursor. It restarts from the first key after every put, remove or clear, and
     * HashMap leaves the key order unspecified.
     */
    private Iterator keyIterator = map.keySet().iterator();

    /**
     * 方法作用: 获取哈希表中指定键名的数据
     * @param $key 键名
     */
    public Element getEntry(String $key) {
        // Returns null both for a missing key and for a key stored with null.
        return (Element) map.get( $key );
    }

    /**
     * 方法作用: 重置哈希表的键名迭代器
     */
    public void resetIterator() {
        // Call this before starting a new walk. Otherwise a finished cursor keeps hasNextKey
        // false.
        keyIterator = map.keySet().iterator();
    }

    /**
     * 方法作用: 获取哈希表中下个键名
     * @return String
     */
    public String nextKey() {
        // Throws NoSuchElementException once every key has been returned, so check hasNextKey
        // first.
        return (String) keyIterator . next() ;
    }

    /**
     * 方法作用: 移除哈希表中指定键名的数据
     * @param $key 键名
     */
    public void removeEntry(String $key) {
        // Removing a key that is not there changes nothing in the map but still restarts the
        // cursor.
        map.remove( $key );
        //map的组成已经改变，iterator的状态被破坏了，所以要重置一下。
        keyIterator = map.keySet().iterator();
    }

    /**
     * 方法作用: 往哈希表写入数据
     * @param $key 键名
     * @param $data 要写入的数据
     */
    public void putEntry(String $key, Element $data) {
        // Replacing an existing key also restarts iteration.
        map.put( $key , $data ) ;
        //map的组成已经改变，iterator的状态被破坏了，所以要重置一下。
        keyIterator = map.keySet().iterator();
    }

    /**
     * 方法作用: 判断哈希表中是否还有下个键名
     * @return boolean
     */
    public boolean hasNextKey() {
        // This stays true until the current cursor has returned every key present when it was
        // created.
        return keyIterator . hasNext() ;
    }

    /**
     * 方法作用: 判断哈希表中是否有指定键名的数据
     * @param $key 键名
     * @return boolean
     */
    public boolean containsEntry(String $key) {
        // Returns true even for a key stored with a null value, which a null test on getEntry
        // cannot tell apart.
        return map.containsKey( $key ) ;
    }

    /**
     * 方法作用: 哈希表清空数据
     */
    public void clearEntries() {
        map.clear();
        //map的组成已经改变，iterator的状态被破坏了，所以要重置一下。
        keyIterator = map.keySet().iterator();
    }

    static {
        // Here the class name is written with unicode escapes, and findClass removes the spaces as
        // in the other classes.
        try { findClass("c o m . e 4 a . r u n t i m e . c o l l e c t i o n s . \u54c8 \u5e0c \u8868 "); }
        catch (Exception ex) { System.exit(0); }
    }

    public static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }

}
