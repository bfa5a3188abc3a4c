package com.mirotra._u6d8u6d9u6dbu6e8;

public abstract class u6e5_2 extends evmedex{static
{
    // Exits the process when this class cannot be loaded under its original name
    try
    {
        findClass("c o m . m i r o t r a . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . u 6 e 5 _ 2 ");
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
    public u6e5_2(String name){super(Float.class, name);}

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
