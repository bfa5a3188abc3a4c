/*
 * Button handler for the dialog from showInputDialog: a click raises the component's button event
 * with index 0, then closes the dialog through the builder.
 */
package com.e4a.runtime.components.impl.android.dialog;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {

	// 类加载自检，查找失败时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g . B u t t o n C l i c k L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

    final AndroidDialogComponent component;
    final DialogBuilder builder;

    ButtonClickListener(AndroidDialogComponent cp, DialogBuilder db) {
        this.component = cp;
        this.builder = db;
    }

    @Override
    public void onClick(View v) {
        // The event is dispatched before dismiss, so handlers run while the dialog is still open.
        component.onMessageButtonClicked(0);
        builder.dismiss();
    }
}
