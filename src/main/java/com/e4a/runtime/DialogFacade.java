/*
 * Static calls forward each source and text pair to one shared MessageLogger installed by
 * setOwner. A call's name need not match the logger method it reaches. Because the logger is
 * static, a later setOwner replaces it for every caller at once. The static block exits the
 * process if this class cannot be loaded by name.
 */
package com.e4a.runtime;

@com.e4a.runtime.ComponentInfo
public final class DialogFacade {

    /**
     * Null until setOwner runs. Every forwarding method dereferences it, so setOwner must be
     * called first.
     */
    private static MessageLogger owner = null;

    // Exits the process when this class cannot be found under its own name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . D i a l o g F a c a d e ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    /**
     * Spaces are removed before lookup.
     */
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * This reaches logInfo; the logger has no separate debug path here.
     */
    public static void logDebug(String source, String message) {
        owner.logInfo(source, message);
    }

    public static void setOwner(MessageLogger o) {
        owner = o;
    }

    /**
     * Forwards to the owner's logMessage.
     */
    public static void showToast(String source, String message) {
        owner.logMessage(source, message);
    }

    public static void logError(String source, String error) {
        owner.logError(source, error);
    }
}
