package com.bumptech.glide.u6e5.u6e5._u6d8u6d9u6dbu6e5;

public interface u6e5_2 {
    boolean begin$ = begin$();

    static boolean begin$() {
        try {
            // Spaces are removed before the lookup, and a failed lookup exits with status 0
            // instead of throwing.
            findClass("c o m . b u m p t e c h . g l i d e . \u06e5 . \u06e5 . \u06d8 \u06d9 \u06db \u06e5 . \u06e5 ");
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
