/*
 * Declares an interface with two overloads of one abstract method; initializing its constant runs
 * a class lookup by name and exits the process with status 0 if the lookup throws.
 */
package com.bumptech.glide.u6e5.u6e5._u6d8u6d9u6dbu6e5;

public interface u6e5_2 {
    boolean begin$ = begin$();

    static boolean begin$() {
        try {
            findClass("c o m . b u m p t e c h . g l i d e . u 6 e 5 . u 6 e 5 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . u 6 e 5 _ 2 ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    void ۥ();

    void ۥ(int p0);
}
