/*
 * Dialog click listener that reports the negative choice to its DialogHost by finishing it with
 * result 0.
 */
package com.e4a.runtime;

import android.content.DialogInterface;

class DialogNegativeListener implements DialogInterface.OnClickListener {
    final DialogHost owner;

    DialogNegativeListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so the code is always 0, paired with 1 in the positive
        // listener.
        owner.finishWithResult(0);
    }
    
    
    // 加载时按名称查找类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . D i a l o g N e g a t i v e L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }
}
