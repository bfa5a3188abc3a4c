package org.belrerel;

public interface _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8 {
    /**
     * Reading this field runs verify, which ends the process if the named class is missing.
     */
    boolean VERIFIED = verify();

    // Exits the process when the class named here cannot be loaded.
    static boolean verify() {
        try {
            findClass("o r g . \u06e5 . \u06e5 . \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e8 ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    Result create(Source source, String name, Options options);
}
