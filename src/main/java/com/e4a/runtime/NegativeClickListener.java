/*
 * Button handler that always passes an empty string to DialogOwner.finish, whatever dialog or
 * button index arrives. The static block exits if the class lookup fails.
 */
package com.e4a.runtime;

import android.content.DialogInterface;

/**
 * Dialog button listener that reports an empty result to its owner.
 */
class NegativeClickListener implements DialogInterface.OnClickListener {

    final DialogOwner host;

    // Exits the process when this class cannot be found under its own name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . N e g a t i v e C l i c k L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * host must be non-null, because onClick dereferences it on every click.
     */
    NegativeClickListener(DialogOwner o) {
        host = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.finish("");
    }
}
