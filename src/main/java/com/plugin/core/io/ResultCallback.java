/*
 * Callback contract that delivers a result either as text or as raw bytes, each with an int code,
 * an int mode and a 哈希表. begin$ holds a load-time check that exits the process if the type name
 * does not resolve.
 */
package com.plugin.core.io;

/**
 * The check runs only when this interface is initialised, not when an implementing class loads.
 */
public interface ResultCallback{static boolean begin$=begin$();

    // Exits the process when this type cannot be loaded under its original name
    static boolean begin$()
    {
        try
        {
            findClass("c o m . p l u g i n . c o r e . i o . R e s u l t C a l l b a c k ");
        }
        catch(Exception e)
        {
            System.exit(0);
        }
        return true;
    }

    
    /**
     * Spaces are removed before the lookup.
     */
    static void findClass(String classname)
            throws
            Exception{Class.forName(classname.replace(" ", ""));};

    void callStringResult(int code, java.lang.String text, int mode, com.e4a.runtime.collections.哈希表 table);

    void callBytesResult(int code, byte[] data, int mode, com.e4a.runtime.collections.哈希表 table);

}
