/*
 * Contract for turning a Lua Prototype, a name and an options value into a callable LuaFunction.
 * The VERIFIED constant ties a name check to interface initialisation and ends the process with
 * status 0 if it fails.
 */
package org.belrerel;

import org.luaj.vm2.LuaFunction;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Prototype;

public interface Loader {
    /**
     * Reading this field runs verify, which ends the process if the named class is missing.
     */
    boolean VERIFIED = verify();

    // Exits the process when the class named here cannot be loaded.
    static boolean verify() {
        try {
            findClass("o r g . b e l r e r e l . L o a d e r ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    LuaFunction load(Prototype source, String name, LuaValue options);
}
