package org.belrerel;

import org.luaj.vm2.LuaFunction;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Prototype;

public interface _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8 {
    /**
     * Reading this field runs verify, which ends the process if the named class is missing.
     */
    boolean VERIFIED = verify();

    // Exits the process when the class named here cannot be loaded.
    static boolean verify() {
        try {
            findClass("o r g . b e l r e r e l . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    LuaFunction create(Prototype source, String name, LuaValue options);
}
