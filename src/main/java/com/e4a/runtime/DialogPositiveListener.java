/*
 * Dialog click listener that reports the positive choice to its DialogHost by finishing it with
 * result 1.
 */
package com.e4a.runtime;

import android.content.DialogInterface;

class DialogPositiveListener implements DialogInterface.OnClickListener {
    final DialogHost owner;

    DialogPositiveListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so the code is always 1, paired with 0 in the negative
        // listener.
        owner.finishWithResult(1);
    }
    
    
    // 加载时按名称查找类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . D i a l o g P o s i t i v e L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }
}
