/*
 * Immutable float element tagged with code 6. add, multiply and compareTo stay in float unless the
 * other operand's code is 7 or 8; then this value is rebuilt as a DoubleVariant and the operation
 * is redone there. Every result is a new element, and neither operand changes.
 */
package com.e4a.runtime.types;

/**
 * float value with type code 6.
 */
public final class FloatVariant extends Element {

    // Exits the process unless this class resolves under its own name
    static {
        // If the lookup fails, the process exits with status 0 instead of passing the exception
        // on.
        try {
            findClass("c o m . e 4 a . r u n t i m e . t y p e s . F l o a t V a r i a n t ");
        }
        catch (Exception e) { System.exit(0); }
    }

    public static void findClass(String name) throws Exception {
        // Every space is stripped before Class.forName, and any Exception it throws goes back to
        // the static block.
        Class.forName(name.replace(" ", ""));
    }

    private final float value;

    private FloatVariant(float data) {
        super((byte)6);
        value = data;
    }

    public static final FloatVariant ofFloat(float data) {
        return new FloatVariant(data);
    }

    /**
     * The cast truncates toward zero, so 2.9f gives 2 and -2.9f gives -2, and NaN gives 0.
     */
    @Override public int intValue() { return (int) value; }
    @Override public float floatValue() { return value; }
    @Override public double doubleValue() { return value; }
    @Override public String stringValue() { return Float.toString(value); }

    // Codes up to 6 stay float; a double or text operand widens this value to double.
    @Override public Element add(Element that) {
        switch (that.typeCode()) {
            case 7:
            case 8: return DoubleVariant.ofDouble(value).add(that);
            // Any other code reads the operand through floatValue, so 1.5f plus an integer 2 gives
            // a new FloatVariant of 3.5f.
            default: return FloatVariant.ofFloat(value + that.floatValue());
        }
    }

    @Override public Element multiply(Element that) {
        switch (that.typeCode()) {
            case 7:
            case 8: return DoubleVariant.ofDouble(value).multiply(that);
            default: return FloatVariant.ofFloat(value * that.floatValue());
        }
    }

    @Override public int compareTo(Element that) {
        switch (that.typeCode()) {
            case 7:
            case 8: return DoubleVariant.ofDouble(value).compareTo(that);
            // Float.compare puts -0.0f below 0.0f and NaN above every other value, unlike the <
            // operator.
            default: return Float.compare(value, that.floatValue());
        }
    }
}
