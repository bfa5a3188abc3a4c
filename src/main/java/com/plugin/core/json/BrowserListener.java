/*
 * Listener contract with setters for strings, ints and an int pair, three notify methods that each
 * take one string, and requestCallback and invokeWithArgs for named calls. The field begin$ is
 * initialised from begin$(), so the name check runs once, when the interface initialises.
 */
package com.plugin.core.json;

/**
 * The check runs when this interface is initialised, and loading an implementing class alone does
 * not cause that.
 */
public interface BrowserListener{static boolean begin$=begin$();

    // Exits the process when this type cannot be loaded under its original name
    static boolean begin$()
    {
        try
        {
            findClass("c o m . p l u g i n . c o r e . j s o n . B r o w s e r L i s t e n e r ");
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

    void setStringValue(java.lang.String text);

    void setIntValue(int value);

    void setIntPair(int first, int second);

    void setIndexedString(int value, java.lang.String text);

    void setString(java.lang.String name);

    /**
     * The value is passed as a com.e4a.runtime.support.IntHolder, not as a plain int.
     */
    void requestCallback(java.lang.String name, com.e4a.runtime.support.IntHolder value);

    void invokeWithArgs(java.lang.String first, java.lang.String second, java.lang.String third, int value);

    void notifyFirst(java.lang.String text);

    void notifySecond(java.lang.String text);

    void notifyThird(java.lang.String text);

}
