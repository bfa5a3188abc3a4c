/*
 * Binder interface for the OpenCV engine service with four calls: the engine version, the library
 * list for an engine name, the library path for a binary name, and an install request. Proxy
 * implements it over an IBinder.
 */
package org.opencv.engine;

import android.os.IInterface;

public interface OpenCVEngineInterface extends IInterface {
    /**
     * Reading this non-constant field initializes the interface and runs the check. A failed
     * lookup ends the process and does not throw.
     */
    boolean begin$ = begin$();

    // Exits the process when the class named here cannot be loaded.
    static boolean begin$() {
        try {
            findClass("o r g . o p e n c v . e n g i n e . O p e n C V E n g i n e I n t e r f a c e ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        // Spaces are removed before the lookup, so padded names resolve.
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Proxy reads this as a plain int from the reply parcel.
     */
    public abstract int getEngineVersion();

    public abstract String getLibraryList(String engineName);

    public abstract String getLibPathByVersion(String binaryName);

    public abstract boolean installVersion(String binaryName);
}
