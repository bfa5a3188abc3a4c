/*
 * Declares a container that reports its Layout and accepts added Components, and runs a
 * class-lookup check when the interface is initialized.
 */
package com.e4a.runtime.components;

public interface ComponentContainer {
    Layout getLayout();

    void addComponent(Component component);

    boolean begin$ = begin$();
    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . C o m p o n e n t C o n t a i n e r ");
        } catch (Exception e) {
            // A failed lookup ends the process with exit status 0, so no error is reported.
            System.exit(0);
        }
        return true;
    }

    static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }
}
