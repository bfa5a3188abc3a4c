/*
 * Holds any reference, including null, under type code 10, and exposes it only through getObject.
 */
package com.e4a.runtime.types;

/**
 * Element with type code 10 that only wraps a reference. getObject returns it as stored, including
 * null.
 */
public final class ObjectVariant extends Element {

    // Exits the process unless this class resolves under its own name
    static {
        // A failed lookup ends the process with status 0 before this class can be used.
        try {
            findClass("c o m . e 4 a . r u n t i m e . t y p e s . O b j e c t V a r i a n t ");
        }
        catch (Exception e) { System.exit(0); }
    }

    public static void findClass(String name) throws Exception {
        // Spaces are stripped before Class.forName, and any failure is thrown to the static block,
        // which ends the process.
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Set only in the constructor, and nothing here changes it later, though it is not declared
     * final.
     */
    private Object value;

    private ObjectVariant(Object data) {
        super((byte)10);
        value = data;
    }

    public static final ObjectVariant ofObject(Object data) {
        return new ObjectVariant(data);
    }

    /** {@inheritDoc} */
    @Override public Object getObject() { return value; }

}
