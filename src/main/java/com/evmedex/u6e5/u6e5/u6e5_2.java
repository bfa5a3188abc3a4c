package com.evmedex.u6e5.u6e5;

/**
 * The check runs only when this interface is initialised, not when an implementing class loads.
 */
public interface u6e5_2{static boolean begin$=begin$();

    // Exits the process when this type cannot be loaded under its original name
    static boolean begin$()
    {
        try
        {
            findClass("c o m . e v m e d e x . u 6 e 5 . u 6 e 5 . u 6 e 5 _ 2 ");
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

    void writeText(int code, java.lang.String text, int mode, com.e4a.runtime.collections.哈希表 table);

    void writeBytes(int code, byte[] data, int mode, com.e4a.runtime.collections.哈希表 table);

}
