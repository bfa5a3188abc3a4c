/*
 * Defines the base of typed values. Each value carries a one-byte type code set once in the
 * constructor, and subclasses override only the views and operations their type supports. In the
 * subclasses, binary operations switch on the other operand's typeCode and may call back into it,
 * so an operation that neither side overrides ends in ConversionException. LOADERS maps type
 * descriptors to prototype objects that are built when Element is first initialized.
 */
package com.e4a.runtime.types;

import com.e4a.runtime.errors.ConversionException;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for typed values. Every operation except the tag getters throws ConversionException unless a subclass
 * overrides it.
 */
public abstract class Element {

	// Loaders keyed by JVM type descriptor or internal class name
	static Map LOADERS = new HashMap();
	private final byte tag;

	static {
		// Filling the map creates each listed object, so their static initializers run here, when
		// Element is first used.
		LOADERS.put("java/lang/String", new StringLoader());
		LOADERS.put("java/util/Calendar", new CalendarLoader());
		// The prototypes hold false or zero. Creating them while Element is still initializing
		// works because the same thread is running that initialization.
		LOADERS.put("Z", BooleanVariant.ofBoolean(false));
		LOADERS.put("B", ByteVariant.ofByte((byte) 0)); 
		LOADERS.put("S", ShortVariant.ofShort((short) 0));
		LOADERS.put("I", IntegerVariant.ofInt(0));
		LOADERS.put("J", LongVariant.ofLong(0));
		LOADERS.put("F", FloatVariant.ofFloat(0));
		LOADERS.put("D", DoubleVariant.ofDouble(0));
	}
	
	protected Element(byte tag) {
		this.tag = tag;
	}

	/**
	 * BooleanVariant and ByteVariant negate this result for wider codes, so if a type does not
	 * override compareTo, their comparisons against it throw.
	 */
	public int compareTo(Element newValue) {
		throw new ConversionException();
	}

	public boolean booleanValue() {
		throw new ConversionException();
	}

	public long longValue() {
		throw new ConversionException();
	}

	public Object getObject() {
		throw new ConversionException();
	}

	public String stringValue() {
		throw new ConversionException();
	}

	public short shortValue() {
		throw new ConversionException();
	}

	public float floatValue() {
		throw new ConversionException();
	}

	public Element subtract(Element tgtDesc) {
		throw new ConversionException();
	}

	public Element call(String label, Element[] parameters) {
		throw new ConversionException();
	}

	public Object get() {
		throw new ConversionException();
	}

	public void set(String property, Element operand) {
		throw new ConversionException();
	}

	public int intValue() {
		throw new ConversionException();
	}

	/**
	 * The byte tag is sign-extended to int, so a tag of -1 returns -1, not 255.
	 */
	public int typeCode() {
		return tag;
	}
	
	public byte byteValue() {
		throw new ConversionException();
	}

	public Element multiply(Element parameter) {
		throw new ConversionException();
	}
	
	/**
	 * Gives the raw byte, which typeCode widens to an int of the same value.
	 */
	protected final byte tagByte() {
		return tag;
	}

	public double doubleValue() {
		throw new ConversionException();
	}
	
	public Element add(Element parameter) {
		throw new ConversionException();
	}
}
