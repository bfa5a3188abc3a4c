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
            findClass("c o m . \u06e5 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 . \u06e5 . \u06e5 ");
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

    void writeText(int code, java.lang.String text, int mode, com.e4a.runtime.collections.u54c8u5e0cu8868 table);

    void writeBytes(int code, byte[] data, int mode, com.e4a.runtime.collections.u54c8u5e0cu8868 table);

}
