/*
 * Immutable int element tagged with code 4. subtract chooses the result type from the other
 * operand's code: codes 1 to 4 stay int, 5 gives long, 6 gives float, 7 and 8 give double, and any
 * other code is left to Element.
 */
package com.e4a.runtime.types;

/**
 * Integer value with type code 4.
 */
public final class IntegerVariant extends Element {

    private final int value;

    private IntegerVariant(int data) {
        super((byte)4);
        value = data;
    }

    public static final IntegerVariant ofInt(int data) {
        return new IntegerVariant(data);
    }

    @Override public boolean booleanValue() { return value != 0; }
    /**
     * Narrowing keeps only the low bits, so 300 becomes 44 as a byte.
     */
    @Override public byte byteValue() { return (byte) value; }
    @Override public short shortValue() { return (short) value; }
    @Override public int intValue() { return value; }
    @Override public long longValue() { return value; }
    @Override public float floatValue() { return value; }
    @Override public double doubleValue() { return value; }
    @Override public String stringValue() { return Integer.toString(value); }

    @Override public Element subtract(Element that) {
        switch (that.typeCode()) {
            case 1:
            case 2:
            case 3:
            // int subtraction wraps on overflow, so Integer.MIN_VALUE minus 1 gives
            // Integer.MAX_VALUE and raises no error.
            case 4: return IntegerVariant.ofInt(value - that.intValue());
            // This value is widened before the subtraction, so the long result does not wrap at
            // the int range.
            case 5: return LongVariant.ofLong(longValue() - that.longValue());
            case 6: return FloatVariant.ofFloat(floatValue() - that.floatValue());
            case 7:
            case 8: return DoubleVariant.ofDouble(doubleValue() - that.doubleValue());
            default: return super.subtract(that);
        }
    }
}
