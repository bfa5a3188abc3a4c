/*
 * Cancel listener that tells the activity from mainActivity.getInstance to drop managed dialog 0,
 * so a later showDialog(0) creates that dialog afresh. The static block exits if the class lookup
 * fails.
 */
package com.e4a.runtime.android;

import android.content.DialogInterface;

class DateDialogCancelListener implements DialogInterface.OnCancelListener { // 对话框取消时移除0号对话框

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . D a t e D i a l o g C a n c e l L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}

	final mainActivity activity;
	
	DateDialogCancelListener(mainActivity A) {
		activity = A;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Always removes dialog 0 on the current instance from getInstance(), whichever dialog was
		// cancelled.
		mainActivity.getInstance().removeDialog(0);
	}

}
