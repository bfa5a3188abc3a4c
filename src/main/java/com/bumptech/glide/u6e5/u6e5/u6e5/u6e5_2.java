/*
 * Declares two abstract overloads plus a constant whose initializer looks up a class by name,
 * exiting with status 0 on failure.
 */
package com.bumptech.glide.u6e5.u6e5.u6e5;

public interface u6e5_2 {
    boolean begin$ = begin$();

    static boolean begin$() {
        try {
            findClass("c o m . b u m p t e c h . g l i d e . u 6 e 5 . u 6 e 5 . u 6 e 5 . u 6 e 5 _ 2 ");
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
