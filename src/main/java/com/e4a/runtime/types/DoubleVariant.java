/*
 * Wraps one double. Only the views and operations shown here are overridden; the others, such as
 * floatValue and subtract, throw ConversionException from Element.
 */
package com.e4a.runtime.types;

/**
 * double value with type code 7.
 */
public final class DoubleVariant extends Element {

    // Exits the process unless this class resolves under its own name
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . t y p e s . D o u b l e V a r i a n t ");
        }
        catch (Exception e) { System.exit(0); }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    private final double value;

    private DoubleVariant(double data) {
        super((byte)7);
        value = data;
    }

    public static final DoubleVariant ofDouble(double data) {
        return new DoubleVariant(data);
    }

    /**
     * The cast truncates toward zero and saturates: 2.9 gives 2, -2.9 gives -2 and 1e10 gives
     * 2147483647.
     */
    @Override public int intValue() { return (int) value; }
    @Override public long longValue() { return (long) value; }
    @Override public double doubleValue() { return value; }
    /**
     * Whole numbers keep a decimal point, so 3 reads as "3.0".
     */
    @Override public String stringValue() { return Double.toString(value); }

    // Every numeric code widens to double; a value with no number throws from doubleValue.
    @Override public Element add(Element that) { return DoubleVariant.ofDouble(value + that.doubleValue()); }
    @Override public Element multiply(Element that) { return DoubleVariant.ofDouble(value * that.doubleValue()); }
    /**
     * Double.compare puts NaN above every other value and -0.0 below 0.0.
     */
    @Override public int compareTo(Element that) { return Double.compare(value, that.doubleValue()); }
}
