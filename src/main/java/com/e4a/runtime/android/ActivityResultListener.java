/*
 * Callback contract for results returned to the activity: a task id, a result code and the Intent.
 * The begin$ constant runs the class-name check when the interface initializes.
 */
package com.e4a.runtime.android;

import android.content.Intent;

public interface ActivityResultListener { // 用于响应Activity返回结果

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	static boolean begin$() {
		try {
			// The check runs only when begin$ or a static method is first used.
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . A c t i v i t y R e s u l t L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	public void onActivityResult(int oTaskId, int oResultCode, Intent data);
}
