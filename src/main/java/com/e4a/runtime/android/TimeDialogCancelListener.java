/*
 * mainActivity.onCreateDialog sets this as the cancel listener of the time picker, dialog 1. On
 * cancel it removes dialog 1, so the next showDialog(1) builds a fresh picker through
 * onCreateDialog. A class-name lookup in the static block exits on failure.
 */
package com.e4a.runtime.android;

import android.content.DialogInterface;

class TimeDialogCancelListener implements DialogInterface.OnCancelListener { // 对话框取消时移除1号对话框

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . T i m e D i a l o g C a n c e l L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}

	final mainActivity activity;
	
	TimeDialogCancelListener(mainActivity A) {
		activity = A;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Always removes dialog 1 through getInstance(), whichever dialog fired the cancel.
		mainActivity.getInstance().removeDialog(1);
	}

}
