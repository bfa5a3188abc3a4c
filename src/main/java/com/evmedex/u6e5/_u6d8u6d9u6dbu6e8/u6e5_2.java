package com.evmedex.u6e5._u6d8u6d9u6dbu6e8;

/**
 * The check runs when this interface is initialised, and loading an implementing class alone does
 * not cause that.
 */
public interface u6e5_2{static boolean begin$=begin$();

    // Exits the process when this type cannot be loaded under its original name
    static boolean begin$()
    {
        try
        {
            findClass("c o m . e v m e d e x . u 6 e 5 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . u 6 e 5 _ 2 ");
        }
        catch(Exception e)
        {
            // Exits with status 0.
            System.exit(0);
        }
        return true;
    }

    
    /**
     * Spaces are removed before the lookup, and any lookup failure propagates to begin$.
     */
    static void findClass(String classname)
            throws
            Exception{Class.forName(classname.replace(" ", ""));};

    void writeString(java.lang.String text);

    void writeInt(int value);

    void writeIntPair(int first, int second);

    void writeIntString(int value, java.lang.String text);

    void writeName(java.lang.String name);

    void writeProperty(java.lang.String name, com.e4a.runtime.support.IntHolder value);

    void writeFields(java.lang.String first, java.lang.String second, java.lang.String third, int value);

    void writeRaw(java.lang.String text);

    void writeBare(java.lang.String text);

    void writeQuoted(java.lang.String text);

}
