/*
 * Declares an interface of six abstract methods; initializing its constant field runs a lookup of
 * the class named by the given string, with spaces removed, and ends the process with status 0 if
 * that lookup throws.
 */
package com.bumptech.glide._u6d8u6d9u6dbu6e8;

public interface u6e5_2 {
    boolean begin$ = begin$();

    static boolean begin$() {
        try {
            findClass("c o m . b u m p t e c h . g l i d e . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . u 6 e 5 _ 2 ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    void _ۘۙۛۥ();

    void _ۘۙۛۨۘۙۛۨ();

    void ۥ();

    boolean ۥۘۙۛۥ();

    boolean ۥۘۙۛۨ();

    boolean ۥۥ();
}
