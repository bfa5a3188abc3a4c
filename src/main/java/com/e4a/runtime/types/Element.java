package com.e4a.runtime.types;

import com.e4a.runtime.errors.u6e5_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for typed values. Every operation except the tag getters throws u6e5_2 unless a subclass
 * overrides it.
 */
public abstract class Element {

	// Loaders keyed by JVM type descriptor or internal class name
	static Map LOADERS = new HashMap();
	private final byte tag;

	static {
		// Filling the map creates each listed object, so their static initializers run here, when
		// Element is first used.
		LOADERS.put("java/lang/String", new u6e5u6e5u6e5());
		LOADERS.put("java/util/Calendar", new u6e5u6e5u6d8u6d9u6dbu6e8());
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

	public int compareTo(Element newValue) {
		throw new u6e5_2();
	}

	public boolean booleanValue() {
		throw new u6e5_2();
	}

	public long longValue() {
		throw new u6e5_2();
	}

	public Object getObject() {
		throw new u6e5_2();
	}

	public String stringValue() {
		throw new u6e5_2();
	}

	public short shortValue() {
		throw new u6e5_2();
	}

	public float floatValue() {
		throw new u6e5_2();
	}

	public Element subtract(Element tgtDesc) {
		throw new u6e5_2();
	}

	public Element call(String label, Element[] parameters) {
		throw new u6e5_2();
	}

	public Object get() {
		throw new u6e5_2();
	}

	public void set(String property, Element operand) {
		throw new u6e5_2();
	}

	public int intValue() {
		throw new u6e5_2();
	}

	/**
	 * The byte tag is sign-extended to int, so a tag of -1 returns -1, not 255.
	 */
	public int typeCode() {
		return tag;
	}
	
	public byte byteValue() {
		throw new u6e5_2();
	}

	public Element multiply(Element parameter) {
		throw new u6e5_2();
	}
	
	protected final byte tagByte() {
		return tag;
	}

	public double doubleValue() {
		throw new u6e5_2();
	}
	
	public Element add(Element parameter) {
		throw new u6e5_2();
	}
}
