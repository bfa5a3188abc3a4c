/*
 * Holds one signed byte as an Element. Every numeric view starts from TypeConverter.toInt, which
 * keeps the sign, so a byte of 0x80 reads as -128 in every type and as "-128" in stringValue.
 * Sums, differences and products with codes 1 to 4 are computed as int and never wrapped back to a
 * byte.
 */
package com.e4a.runtime.types;

import com.e4a.runtime.convert.TypeConverter;

/**
 * Byte element with type code 2. The long, float and double views widen TypeConverter.toInt of the
 * byte, so they always equal intValue.
 */
public final class ByteVariant extends Element {

    // Exits the process unless this class resolves under its own name
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . t y p e s . B y t e V a r i a n t ");
        }
        catch (Exception e) { System.exit(0); }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    private byte value;

    private ByteVariant(byte data) {
        super((byte)2);
        value = data;
    }

    /**
     * Each call builds a new instance; no values are shared.
     */
    public static final ByteVariant ofByte(byte data) {
        return new ByteVariant(data);
    }

    /** {@inheritDoc} */
    @Override public boolean booleanValue() { return value != 0; }
    /** {@inheritDoc} */
    @Override public byte byteValue() { return value; }
    /** {@inheritDoc} */
    @Override public short shortValue() { return (short)TypeConverter.toInt(value); }
    /** {@inheritDoc} */
    @Override public int intValue() { return TypeConverter.toInt(value); }
    /** {@inheritDoc} */
    @Override public long longValue() { return TypeConverter.toInt(value); }
    /** {@inheritDoc} */
    @Override public float floatValue() { return TypeConverter.toInt(value); }
    /** {@inheritDoc} */
    @Override public double doubleValue() { return TypeConverter.toInt(value); }
    /** {@inheritDoc} */
    @Override public String stringValue() { return Integer.toString(TypeConverter.toInt(value)); }

    /** {@inheritDoc} */
    @Override public Element add(Element that) {
        // Codes 1 to 4 are added as int. Other types are handed that.add(this), since order does
        // not change a sum.
        switch (that.typeCode()) {
            case 1:
            case 2:
            case 3:
            // For example, -128 plus 127 gives -1, and 100 plus 100 gives 200 instead of a wrapped
            // byte.
            case 4: return IntegerVariant.ofInt(intValue() + that.intValue());
            // If that type does not override add, this call throws ConversionException.
            default: return that.add(this);
        }
    }

    /** {@inheritDoc} */
    @Override public Element subtract(Element that) {
        // Order matters here, so wider codes are widened locally instead of delegated. Unknown
        // codes fall back to Element.
        switch (that.typeCode()) {
            case 1:
            case 2:
            case 3:
            // For example, -128 minus 127 gives -255 as an int.
            case 4: return IntegerVariant.ofInt(intValue() - that.intValue());
            case 5: return LongVariant.ofLong(longValue() - that.longValue());
            // Code 6 takes the float path, so a byte 3 minus a float 0.5 gives 2.5f.
            case 6: return FloatVariant.ofFloat(floatValue() - that.floatValue());
            case 7:
            case 8: return DoubleVariant.ofDouble(doubleValue() - that.doubleValue());
            // Unknown codes throw ConversionException from Element.
            default: return super.subtract(that);
        }
    }

    /** {@inheritDoc} */
    @Override public Element multiply(Element that) {
        // The int product wraps silently on overflow. It is never promoted to long.
        switch (that.typeCode()) {
            case 1:
            case 2:
            case 3:
            // For example, 100 times 100 gives 10000, which a byte could not hold.
            case 4: return IntegerVariant.ofInt(intValue() * that.intValue());
            default: return that.multiply(this);
        }
    }

    /** {@inheritDoc} */
    @Override public int compareTo(Element that) {
        // For other types the result of that.compareTo(this) is negated so the sign is from this
        // side.
        switch (that.typeCode()) {
            case 1:
            case 2:
            case 3:
            // For example, a byte -1 compared with a byte 1 gives -1.
            case 4: return Integer.compare(intValue(), that.intValue());
            // Against a DoubleVariant of 0.5, Double.compare(0.5, -1.0) is 1, so a byte -1 reports
            // -1.
            default: return -that.compareTo(this);
        }
    }

}
