/*
 * Dismiss listener that drops managed dialog 0 from the activity returned by
 * mainActivity.getInstance, so that dialog is rebuilt the next time it is shown. The static block
 * exits if the class lookup fails.
 */
package com.e4a.runtime.android;

import android.content.DialogInterface;

class DateDialogDismissListener implements DialogInterface.OnDismissListener { // 对话框关闭时移除0号对话框

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . D a t e D i a l o g D i s m i s s L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}

	final mainActivity activity;
	
	DateDialogDismissListener(mainActivity A) {
		activity = A;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Always removes dialog 0 through getInstance(), whichever dialog fired the dismiss.
		mainActivity.getInstance().removeDialog(0);
	}

}
