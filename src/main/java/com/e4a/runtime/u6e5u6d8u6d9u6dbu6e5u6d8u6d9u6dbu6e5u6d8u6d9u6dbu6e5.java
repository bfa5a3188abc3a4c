package com.e4a.runtime;

import android.content.DialogInterface;

/**
 * Dialog button listener that reports an empty result to its owner.
 */
class u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5 implements DialogInterface.OnClickListener {

    final DialogOwner host;

    // Exits the process when this class cannot be found under its own name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5(DialogOwner o) {
        host = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.finish("");
    }
}
