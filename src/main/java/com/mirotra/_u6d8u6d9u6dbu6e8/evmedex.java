package com.mirotra._u6d8u6d9u6dbu6e8;

/**
 * Base for a property with a name and a fixed value type. Reading is abstract, and writing is
 * rejected unless a subclass overrides set.
 */
public abstract class evmedex{static
{
    // Exits the process when this class cannot be loaded under its original name
    try
    {
        findClass("c o m . m i r o t r a . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . e v m e d e x ");
    }
    catch(Exception e)
    {
        System.exit(0);
    }
}

    private final String name;
    private final Class type;

    
    public static void findClass(String classname)
            throws
            Exception{Class.forName(classname.replace(" ", ""));};

    public evmedex(Class type, String name)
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
