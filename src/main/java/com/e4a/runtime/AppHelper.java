/*
 * Looks up other installed apps through the package manager of the current mainActivity instance.
 * It can start an app by its launch intent or read the app's display label.
 */
package com.e4a.runtime;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.ComponentInfo;

@
ComponentInfo
public final class AppHelper
{
	static{
		try {
				// Removing the spaces gives this class's own name; if loading it throws, the
				// static initializer calls System.exit(0).
				findClass("c o m . e 4 a . r u n t i m e . A p p H e l p e r ");
		} catch (Exception e) {
				System.exit(0);
			}
	 }
	public static void findClass(String s)throws Exception{
			Class.forName(s.replace(" ", ""));
	 }
	//启动指定包名的应用
public static void launchApp(String packageName) {
	final Intent intent = mainActivity.getInstance().getPackageManager().getLaunchIntentForPackage(packageName);
	// A package that is not installed or has no launcher activity yields a null intent, so nothing
	// is started.
	if (intent == null) {
		return;
	}
	// NEW_TASK lets the app start in its own task, and CLEAR_TOP drops activities above an
	// existing instance.
	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	mainActivity.getInstance().startActivity(intent);

}
	//获取APP名
	public static String getAppName(String packageName) {
		String name;
		try {
			final PackageManager packageManager = mainActivity.getInstance().getPackageManager();
			name = packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// An unknown package name gives an empty string instead of an exception.
			name = "";
		}
		return name;
	}


}
