package org.opencv.u6e5;

import android.os.IInterface;

public interface u6e5_2 extends IInterface {
    /**
     * Reading this non-constant field initializes the interface and runs the check. A failed
     * lookup ends the process and does not throw.
     */
    boolean begin$ = begin$();

    // Exits the process when the class named here cannot be loaded.
    static boolean begin$() {
        try {
            findClass("o r g . o p e n c v . u 6 e 5 . u 6 e 5 _ 2 ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        // Spaces are removed before the lookup, so padded names resolve.
        Class.forName(name.replace(" ", ""));
    }

    public abstract int ۥ();

    public abstract String _ۘۙۛۥ(String engineName);

    public abstract String ۥ(String binaryName);

    public abstract boolean ۥۘۙۛۨ(String binaryName);
}
