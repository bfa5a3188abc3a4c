/*
 * Property for float values. set casts the incoming object to Float, setFloat unboxes it, and the
 * primitive goes to setFloatValue, which subclasses implement. Reading stays abstract through
 * Property.get.
 */
package com.nineoldandroids.util;

public abstract class FloatProperty extends Property{static
{
    // Exits the process when this class cannot be loaded under its original name
    try
    {
        findClass("c o m . n i n e o l d a n d r o i d s . u t i l . F l o a t P r o p e r t y ");
    }
    catch(Exception e)
    {
        System.exit(0);
    }
}

    
    public static void findClass(String classname)
            throws
            Exception{Class.forName(classname.replace(" ", ""));};

    /**
     * The value type is fixed to Float.
     */
    public FloatProperty(String name){super(Float.class, name);}

    /**
     * Receives a float that is already unboxed, so implementations never see null.
     */
    public abstract void setFloatValue(Object object, float value);

    /**
     * A null value throws NullPointerException on unboxing.
     */
    public final void setFloat(Object object, Float value){setFloatValue(object, ((float) value));}

    /**
     * Any value that is not a Float fails this cast.
     */
    @Override
    public void set(Object object, Object value){this.setFloat(object, ((Float) value));}

}
