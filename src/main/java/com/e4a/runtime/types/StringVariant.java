/*
 * Immutable text element tagged with code 8. Number reads go through TypeConverter. add, multiply
 * and compareTo first turn the text into a double, wrap it in a DoubleVariant and redo the
 * operation there, so text always computes as a double whatever the other operand is.
 */
package com.e4a.runtime.types;

import com.e4a.runtime.convert.TypeConverter;

/**
 * Text value with type code 8; as a number it is read with TypeConverter.
 */
public final class StringVariant extends Element {

    private final String value;

    private StringVariant(String data) {
        super((byte)8);
        value = data;
    }

    public static final StringVariant ofString(String data) {
        return new StringVariant(data);
    }

    @Override public boolean booleanValue() { return TypeConverter.toBoolean(value); }
    @Override public int intValue() { return TypeConverter.toInt(value); }
    /**
     * The long view goes through the double conversion and a cast, so fractional text is truncated
     * toward zero rather than parsed as a long.
     */
    @Override public long longValue() { return (long) TypeConverter.toDouble(value); }
    @Override public double doubleValue() { return TypeConverter.toDouble(value); }
    @Override public String stringValue() { return value; }
    @Override public Object getObject() { return value; }

    // As a number, text counts as its double.
    @Override public Element add(Element that) { return DoubleVariant.ofDouble(doubleValue()).add(that); }
    @Override public Element multiply(Element that) { return DoubleVariant.ofDouble(doubleValue()).multiply(that); }
    @Override public int compareTo(Element that) { return DoubleVariant.ofDouble(doubleValue()).compareTo(that); }
}
