/*
 * Holds a boolean as an Element so it can take part in the runtime's mixed-type arithmetic. Each
 * numeric view turns true into -1 and false into 0, and the string view gives "True" or "False".
 * When the other operand's code is outside 1 to 4, add, multiply and compareTo hand the work to
 * that operand, while subtract widens here.
 */
package com.e4a.runtime.types;

import com.e4a.runtime.convert.TypeConverter;

/**
 * Boolean element with type code 1. Arithmetic and comparison use the int that TypeConverter gives
 * for the flag.
 */
public final class BooleanVariant extends Element {

    // Exits the process unless this class resolves under its own name
    static {
        // A failed lookup ends the whole process with status 0 and throws nothing to the code that
        // loaded the class.
        try {
            findClass("c o m . e 4 a . r u n t i m e . t y p e s . B o o l e a n V a r i a n t ");
        }
        catch (Exception e) { System.exit(0); }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    private boolean value;

    private BooleanVariant(boolean data) {
        super((byte)1);
        value = data;
    }

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    public static final BooleanVariant ofBoolean(boolean data) {
        return new BooleanVariant(data);
    }

    /** {@inheritDoc} */
    @Override public boolean booleanValue() { return value; }
    /** {@inheritDoc} */
    @Override public byte byteValue() { return (byte)TypeConverter.toInt(value); }
    /** {@inheritDoc} */
    @Override public short shortValue() { return (short)TypeConverter.toInt(value); }
    /** {@inheritDoc} */
    @Override public int intValue() { return TypeConverter.toInt(value); }
    /** {@inheritDoc} */
    @Override public long longValue() { return TypeConverter.toLong(value); }
    /** {@inheritDoc} */
    @Override public float floatValue() { return TypeConverter.toFloat(value); }
    /** {@inheritDoc} */
    @Override public double doubleValue() { return TypeConverter.toDouble(value); }
    /** {@inheritDoc} */
    @Override public String stringValue() { return TypeConverter.toString(value); }

    /** {@inheritDoc} */
    @Override public Element add(Element that) {
        // Codes 1 to 4 are added here as int. Any other type gets that.add(this), because addition
        // gives the same result in either order.
        switch (that.typeCode()) {
            case 1:
            case 2:
            case 3:
            // For example, true plus a byte 5 gives -1 + 5 = 4, and true plus true gives -2.
            case 4: return IntegerVariant.ofInt(intValue() + that.intValue());
            // With a DoubleVariant of 2.5 this becomes 2.5 + -1.0 = 1.5. If that type does not
            // override add, the call throws ConversionException.
            default: return that.add(this);
        }
    }

    /** {@inheritDoc} */
    @Override public Element subtract(Element that) {
        // Subtraction depends on order, so each wider code is widened here instead of being handed
        // to that. Unlisted codes go to Element.
        switch (that.typeCode()) {
            case 1:
            case 2:
            case 3:
            case 4: return IntegerVariant.ofInt(intValue() - that.intValue());
            // Code 5 widens both sides to long, so true minus a long n gives -1 - n.
            case 5: return LongVariant.ofLong(longValue() - that.longValue());
            case 6: return FloatVariant.ofFloat(floatValue() - that.floatValue());
            case 7:
            // Codes 7 and 8 share the double path. For example, true minus 2.5 gives -3.5.
            case 8: return DoubleVariant.ofDouble(doubleValue() - that.doubleValue());
            // Element.subtract throws ConversionException, so an unlisted code always fails here.
            default: return super.subtract(that);
        }
    }

    /** {@inheritDoc} */
    @Override public Element multiply(Element that) {
        // Codes 1 to 4 give an int product that wraps on overflow. Other types multiply themselves
        // by this.
        switch (that.typeCode()) {
            case 1:
            case 2:
            case 3:
            case 4: return IntegerVariant.ofInt(intValue() * that.intValue());
            // For example, a DoubleVariant of 2.5 returns 2.5 * -1.0 = -2.5.
            default: return that.multiply(this);
        }
    }

    /** {@inheritDoc} */
    @Override public int compareTo(Element that) {
        // Other types compare themselves against this, and the sign is flipped to keep this on the
        // left.
        switch (that.typeCode()) {
            case 1:
            case 2:
            case 3:
            // Because true is -1, true compares below false.
            case 4: return Integer.compare(intValue(), that.intValue());
            // Against a DoubleVariant of 2.5, Double.compare(2.5, -1.0) is 1, which is negated to
            // -1.
            default: return -that.compareTo(this);
        }
    }

}
