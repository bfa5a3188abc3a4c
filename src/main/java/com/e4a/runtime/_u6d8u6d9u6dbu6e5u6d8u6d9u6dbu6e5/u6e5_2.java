package com.e4a.runtime._u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5;

/**
 * Element with type code 10 that only wraps a reference. getObject returns it as stored, including
 * null.
 */
public final class u6e5_2 extends Element {

    // Exits the process unless this class resolves under its own name
    static {
        // A failed lookup ends the process with status 0 before this class can be used.
        try {
            findClass("c o m . e 4 a . r u n t i m e . \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 ");
        }
        catch (Exception e) { System.exit(0); }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    private Object value;

    private u6e5_2(Object data) {
        super((byte)10);
        value = data;
    }

    public static final u6e5_2 ofObject(Object data) {
        return new u6e5_2(data);
    }

    /** {@inheritDoc} */
    @Override public Object getObject() { return value; }

}
