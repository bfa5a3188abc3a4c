package com.e4a.runtime.android;

import android.content.DialogInterface;

class _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5 implements DialogInterface.OnCancelListener { // 对话框取消时移除1号对话框

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}

	final mainActivity activity;
	
	_u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5(mainActivity A) {
		activity = A;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Always removes dialog 1 through getInstance(), whichever dialog fired the cancel.
		mainActivity.getInstance().removeDialog(1);
	}

}
