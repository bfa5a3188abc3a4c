/*
 * Immutable short element tagged with code 3. Its getters widen the stored value. It overrides no
 * arithmetic, so add, multiply and the rest come from Element.
 */
package com.e4a.runtime.types;

/**
 * short value with type code 3.
 */
public final class ShortVariant extends Element {

    // Exits the process unless this class resolves under its own name
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . t y p e s . S h o r t V a r i a n t ");
        }
        catch (Exception e) { System.exit(0); }
    }

    public static void findClass(String name) throws Exception {
        // Spaces are removed before lookup, so the spaced literal is looked up as one unbroken
        // class name.
        Class.forName(name.replace(" ", ""));
    }

    private final short value;

    private ShortVariant(short data) {
        // Code 3 is in the range IntegerVariant.subtract treats as int, so an integer minus this
        // value yields an IntegerVariant.
        super((byte)3);
        value = data;
    }

    public static final ShortVariant ofShort(short data) {
        return new ShortVariant(data);
    }

    @Override public short shortValue() { return value; }
    @Override public int intValue() { return value; }
    @Override public long longValue() { return value; }
    /**
     * Widening from short is exact for every value from -32768 to 32767.
     */
    @Override public double doubleValue() { return value; }
    @Override public String stringValue() { return Short.toString(value); }
}
