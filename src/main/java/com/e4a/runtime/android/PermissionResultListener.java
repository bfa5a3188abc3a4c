/*
 * mainActivity calls this callback for each permission result on every listener added through
 * addPermissionResultListener. begin$ comes from a class-name lookup, and if the class cannot be
 * loaded the process exits with status 0.
 */
package com.e4a.runtime.android;

public interface PermissionResultListener { // 用于响应权限请求结果

	// 按类名自检，加载失败则退出
	boolean begin$ = begin$();

	/**
	 * Like the other callback interfaces, this check runs on first use of begin$ or a static
	 * method.
	 */
	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . P e r m i s s i o n R e s u l t L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
