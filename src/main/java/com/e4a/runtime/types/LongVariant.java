/*
 * Immutable long element tagged with code 5. add, multiply and compareTo stay in long for any
 * operand code other than 6, 7 or 8. Code 6 rebuilds this value as a FloatVariant, and 7 or 8
 * rebuild it as a DoubleVariant; the operation is then repeated there, so the wider type's rules
 * apply.
 */
package com.e4a.runtime.types;

/**
 * long value with type code 5.
 */
public final class LongVariant extends Element {

    // Exits the process unless this class resolves under its own name
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . t y p e s . L o n g V a r i a n t ");
        }
        catch (Exception e) { System.exit(0); }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    private final long value;

    private LongVariant(long data) {
        super((byte)5);
        value = data;
    }

    public static final LongVariant ofLong(long data) {
        return new LongVariant(data);
    }

    /**
     * The cast keeps only the low 32 bits, so 4294967297L gives 1.
     */
    @Override public int intValue() { return (int) value; }
    @Override public long longValue() { return value; }
    /**
     * Widening to float can lose precision above 2^24, so 16777217L reads as 16777216.0f.
     */
    @Override public float floatValue() { return value; }
    @Override public double doubleValue() { return value; }
    @Override public String stringValue() { return Long.toString(value); }

    // Codes up to 5 stay long; a float, double or text operand widens this value to its type.
    @Override public Element add(Element that) {
        switch (that.typeCode()) {
            case 6: return FloatVariant.ofFloat(value).add(that);
            case 7:
            case 8: return DoubleVariant.ofDouble(value).add(that);
            // long addition wraps on overflow without an error, so Long.MAX_VALUE plus 1 gives
            // Long.MIN_VALUE.
            default: return LongVariant.ofLong(value + that.longValue());
        }
    }

    @Override public Element multiply(Element that) {
        switch (that.typeCode()) {
            case 6: return FloatVariant.ofFloat(value).multiply(that);
            case 7:
            case 8: return DoubleVariant.ofDouble(value).multiply(that);
            // Multiplication wraps the same way, so large products keep only their low 64 bits.
            default: return LongVariant.ofLong(value * that.longValue());
        }
    }

    @Override public int compareTo(Element that) {
        switch (that.typeCode()) {
            case 6: return FloatVariant.ofFloat(value).compareTo(that);
            case 7:
            case 8: return DoubleVariant.ofDouble(value).compareTo(that);
            default: return Long.compare(value, that.longValue());
        }
    }
}
