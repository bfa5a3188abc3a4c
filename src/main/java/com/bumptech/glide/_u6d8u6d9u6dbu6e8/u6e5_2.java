package com.bumptech.glide._u6d8u6d9u6dbu6e8;

public interface u6e5_2 {
    boolean begin$ = begin$();

    static boolean begin$() {
        try {
            // Any lookup failure exits the process with status 0, so begin$ is only ever true.
            findClass("c o m . b u m p t e c h . g l i d e . \u06d8 \u06d9 \u06db \u06e8 . \u06e5 ");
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
