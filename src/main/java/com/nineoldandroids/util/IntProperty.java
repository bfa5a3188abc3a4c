/*
 * Property for int values. set casts to Integer, setInteger unboxes, and subclasses receive a
 * primitive through setIntValue.
 */
package com.nineoldandroids.util;

/**
 * A property whose value type is fixed to Integer.
 */
public abstract class IntProperty extends Property{static
{
    // Exits the process when this class cannot be loaded under its original name
    try
    {
        findClass("c o m . n i n e o l d a n d r o i d s . u t i l . I n t P r o p e r t y ");
    }
    catch(Exception e)
    {
        System.exit(0);
    }
}

    
    public static void findClass(String classname)
            throws
            Exception{Class.forName(classname.replace(" ", ""));};

    public IntProperty(String name){super(Integer.class, name);}

    /**
     * Called with the unboxed int, so implementations need no null check.
     */
    public abstract void setIntValue(Object object, int value);

    /**
     * A null value throws NullPointerException on unboxing.
     */
    public final void setInteger(Object object, Integer value){setIntValue(object, ((int) value));}

    @Override
    public void set(Object object, Object value){this.setInteger(object, ((Integer) value));}

}
