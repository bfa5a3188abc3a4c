/*
 * Read-only description of one property. Nothing in the class assigns its private fields and there
 * are no setters, so a freshly constructed instance reports only the defaults. The static block
 * ends the process if the class lookup fails.
 */
package com.e4a.runtime;

import java.io.Serializable;

/**
 * Holds a property's order, type, name, flags, initializer and write/edit flags behind getters
 * only. No field is transient, so all of them are part of the serialized form.
 */
public class PropertyInfo implements Serializable {
	/**
	 * Until assigned, ints read 0, booleans false and strings null.
	 */
	private int order;
	private String type;
	private String name;
	/**
	 * Returned as a raw int; its bits are not interpreted anywhere in this class.
	 */
	private int flags;
	private String initializer;
	/**
	 * writable and editable are independent; no code here ties one to the other.
	 */
	private boolean writable;
	private boolean editable;

	// Exits when this class cannot be found under its original name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . P r o p e r t y I n f o ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}
	
	public int getOrder() {
		return order;
	}
    
	public String getName() {
		return name;
	}
    
	public String getType() {
		return type;
	}
    
	public int getFlags() {
		return flags;
	}
    
	public String getInitializer() {
		return initializer;
	}
    
	public boolean isWritable() {
		return writable;
	}
    
	public boolean isEditable() {
		return editable;
	}
}
