package com.mirotra._u6d8u6d9u6dbu6e8;

/**
 * A property whose value type is fixed to Integer.
 */
public abstract class _u6d8u6d9u6dbu6e8_2 extends evmedex{static
{
    // Exits the process when this class cannot be loaded under its original name
    try
    {
        findClass("c o m . m i r o t r a . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 _ 2 ");
    }
    catch(Exception e)
    {
        System.exit(0);
    }
}

    
    public static void findClass(String classname)
            throws
            Exception{Class.forName(classname.replace(" ", ""));};

    public _u6d8u6d9u6dbu6e8_2(String name){super(Integer.class, name);}

    public abstract void setIntValue(Object object, int value);

    /**
     * A null value throws NullPointerException on unboxing.
     */
    public final void setInteger(Object object, Integer value){setIntValue(object, ((int) value));}

    @Override
    public void set(Object object, Object value){this.setInteger(object, ((Integer) value));}

}
