package com.e4a.runtime.types;

import com.e4a.runtime.errors.u6e5_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for typed values. Every operation except the tag getters throws u6e5_2 unless a subclass
 * overrides it.
 */
public abstract class VariantLoader {

	// Loaders keyed by JVM type descriptor or internal class name
	static Map LOADERS = new HashMap();
	private final byte tag;

	static {
		// Filling the map creates each listed object, so their static initializers run here, when
		// VariantLoader is first used.
		LOADERS.put("java/lang/String", new u6e5u6e5u6e5());
		LOADERS.put("java/util/Calendar", new u6e5u6e5u6d8u6d9u6dbu6e8());
		LOADERS.put("Z", new ByteVariantLoader());
		LOADERS.put("B", new VariantHolder()); 
		LOADERS.put("S", new IntVariant());
		LOADERS.put("I", new IntegerVariantLoader());
		LOADERS.put("J", new LongVariantLoader());
		LOADERS.put("F", new FloatVariantLoader());
		LOADERS.put("D", new DoubleVariantLoader());
	}
	
	protected VariantLoader(byte tag) {
		this.tag = tag;
	}

	public int assign(VariantLoader newValue) {
		throw new u6e5_2();
	}

	public boolean asBoolean() {
		throw new u6e5_2();
	}

	public long asLong() {
		throw new u6e5_2();
	}

	public Object asObject() {
		throw new u6e5_2();
	}

	public String asString() {
		throw new u6e5_2();
	}

	public short asShort() {
		throw new u6e5_2();
	}

	public float asFloat() {
		throw new u6e5_2();
	}

	public VariantLoader operate(VariantLoader tgtDesc) {
		throw new u6e5_2();
	}

	public VariantLoader call(String label, VariantLoader[] parameters) {
		throw new u6e5_2();
	}

	public Object get() {
		throw new u6e5_2();
	}

	public void set(String property, VariantLoader operand) {
		throw new u6e5_2();
	}

	public int asInt() {
		throw new u6e5_2();
	}

	/**
	 * The byte tag is sign-extended to int, so a tag of -1 returns -1, not 255.
	 */
	public int getTag() {
		return tag;
	}
	
	public byte asByte() {
		throw new u6e5_2();
	}

	public VariantLoader elementAt(VariantLoader parameter) {
		throw new u6e5_2();
	}
	
	protected final byte tagByte() {
		return tag;
	}

	public double asDouble() {
		throw new u6e5_2();
	}
	
	public VariantLoader combine(VariantLoader parameter) {
		throw new u6e5_2();
	}
}
