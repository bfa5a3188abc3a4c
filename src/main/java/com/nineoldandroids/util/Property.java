/*
 * Root of FloatProperty and IntProperty. Each instance is fixed at construction to one name and
 * one value class, and the subclasses turn set into typed primitive writes.
 */
package com.nineoldandroids.util;

/**
 * Base for a property with a name and a fixed value type. Reading is abstract, and writing is
 * rejected unless a subclass overrides set.
 */
public abstract class Property{static
{
    // Exits the process when this class cannot be loaded under its original name
    try
    {
        findClass("c o m . n i n e o l d a n d r o i d s . u t i l . P r o p e r t y ");
    }
    catch(Exception e)
    {
        System.exit(0);
    }
}

    private final String name;
    /**
     * FloatProperty passes Float.class here, and IntProperty passes Integer.class.
     */
    private final Class type;

    
    public static void findClass(String classname)
            throws
            Exception{Class.forName(classname.replace(" ", ""));};

    public Property(Class type, String name)
    {
        this.name=name;
        this.type=type;
	}

    public String getName(){return this.name;};

    public abstract Object get(Object object);

    /**
     * Writable subclasses must override this. By default every write fails, and the message names
     * the property.
     */
    public void set(Object object, Object value){throw new UnsupportedOperationException("Property "+getName()+" is read-only");};

}
