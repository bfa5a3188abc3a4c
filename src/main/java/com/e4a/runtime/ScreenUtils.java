/*
 * Device and display queries plus a few system actions: dp-to-pixel conversion, real screen size,
 * status and navigation bar heights, clipboard text, SDK level, resource ids and a broadcast
 * limited to this app. Most calls go through mainActivity.getInstance() or
 * AppContextHolder.getContext(), so that activity or context must exist first. getFullHeight
 * combines hasNavigationBar, getRealHeight, getStatusBarHeight and getNavigationBarHeight.
 */
package com.e4a.runtime;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Field;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public final class ScreenUtils
{
	static{
		try {
				// Removing the spaces gives this class's own name; a load failure exits the
				// process.
				findClass("c o m . e 4 a . r u n t i m e . S c r e e n U t i l s ");
		} catch (Exception e) {
				System.exit(0);
			}
	 }
	public static void findClass(String s)throws Exception{
			Class.forName(s.replace(" ", ""));
	 }

	public static void threadSleep(final int ms){
		try {
			// Logs a message ending with the calling thread's name under the tag ActivityManager.
			Log.i("ActivityManager", "\u5f53\u524d\u7ebf\u7a0b\u540d\u79f0\uff1a"+Thread.currentThread().getName());
			final Thread thread = Thread.currentThread();
			// sleep blocks whichever thread calls this method; an interruption is printed and ends
			// the wait early.
			thread.sleep(ms);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public static int dpToPixels(int dpValue) {
		final Resources resources = mainActivity.getInstance().getResources();
		final DisplayMetrics dm = resources.getDisplayMetrics();
		// Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
		final int px = (int) (dpValue * dm.density + 0.5f);
		return px;
	}

	/**
	 * Performs the same computation as dpToPixels.
	 */
	public static int dpToPixelsCompat(int dpValue) 
	{
        final Resources resources = mainActivity.getInstance().getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        final int px = (int) (dpValue * dm.density + 0.5f);
        return px;
    }

    public static void sendBroadcastWithExtras(final String action, final int componentType, final String messageData) {
	    final Intent intent = new Intent();
	    intent.setAction(action);
	    // setPackage limits delivery to receivers in this app; the extras ID and content carry
	    // componentType and messageData.
	    intent.setPackage(AppContextHolder.getContext().getPackageName());
	    intent.putExtra("ID", componentType);
	    intent.putExtra("content", messageData);
	    AppContextHolder.getContext().sendBroadcast(intent);
    }


	public static String getClipboardText() {
		final ClipboardManager clipboard = (ClipboardManager) AppContextHolder.getContext().
				getSystemService(Context.CLIPBOARD_SERVICE);
		// Uses the android.text ClipboardManager API and returns an empty string when the
		// clipboard holds no text.
		final String result = clipboard.hasText() ? clipboard.getText().toString() : "";
		return result;
	}
	public static void setClipboardText(String strClipText) {
        final ClipboardManager clipboard = (ClipboardManager) AppContextHolder.getContext().
				getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(strClipText);
	}

	public static int getSdkVersion() {
			final int sdkVersion = Build.VERSION.SDK_INT;
			return sdkVersion;
	}
    
	public static int getRealWidth() {
        final DisplayMetrics dm = new DisplayMetrics();
        // From API 17, getRealMetrics includes the system bars; older devices fall back to
        // getMetrics, which can exclude them.
        if (Build.VERSION.SDK_INT >= 17) {
            mainActivity.getInstance().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        } else {
            mainActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        int resultScreenWidth = dm.widthPixels;
        return resultScreenWidth;
    }

	public static int getRealHeight() {
        final DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            mainActivity.getInstance().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        } else {
            mainActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        int resultScreenHeight = dm.heightPixels;
        return resultScreenHeight;
    }





public  static int getStatusBarHeight() {
		int result = 0;
		// Below API 29 the resource id is read by reflection from the internal R$dimen field, and
		// any failure leaves 0; from API 29 it is looked up by name in the android package.
		if (Build.VERSION.SDK_INT < 29) {
			try {
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object obj = c.newInstance();
				Field field = c.getField("status_bar_height");
				// The field holds a resource id, which getDimensionPixelSize turns into pixels for
				// this device.
				int x = Integer.parseInt(field.get(obj).toString());
				result = AppContextHolder.getContext().getResources().getDimensionPixelSize(x);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			final Resources resources = mainActivity.getInstance().getResources();
            final int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
			result = resources.getDimensionPixelSize(resourceId);
		}
		return result;
  }
    public  static int getNavigationBarHeight() {
		int context = 0;
		if (Build.VERSION.SDK_INT >= 17) {
            final Resources resources = mainActivity.getInstance().getResources();
            final int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // A missing resource gives id 0 and returns 0 instead of throwing; below API 17 the
            // result is also 0.
            context = resourceId == 0 ? 0 : resources.getDimensionPixelSize(resourceId);
        }
		return context;
  }

	//判断是否存在导航栏,就是虚拟按键
	public static boolean hasNavigationBar(){
		boolean result = false;
		//判断当前版本是否为API17及以上
			if (Build.VERSION.SDK_INT >= 17) {
					//小米：force_fsg_nav_bar不为0时视为没有导航栏
					if (Build.MANUFACTURER.equals("Xiaomi")){
						if(Settings.Global.getInt(mainActivity.getInstance().getContentResolver(), "force_fsg_nav_bar", 0)!=0){
                            result =  false;
							return result;
						}
					}
                    DisplayMetrics dm = new DisplayMetrics();
                    mainActivity.getInstance().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                     // One DisplayMetrics object is reused: the real height is read first, then
                     // getMetrics overwrites it with the usable height.
                     int hight1 = dm.heightPixels;
                     mainActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(dm);
                     int hight2 = dm.heightPixels;
                     //实际高度减去可用高度和状态栏高度，剩余部分为导航栏
                     int statusBarHeight1 = hight1 - hight2 - getStatusBarHeight();
                     // The real height minus the usable height and the status bar leaves the
                     // navigation bar; for example, 2400 - 2232 - 80 = 88 > 0 reports a bar.
                     if (statusBarHeight1 > 0) {
						 result = true;
						 return result;
                     } else {
						 result = false;
						 return result;
                     }
            } else {
                result = false;
				return result;
            }

			}
	//获取屏幕高度
	public static int getFullHeight(){
		int resultScreenHeight = 0;
        if(hasNavigationBar()){
			 DisplayMetrics dm = new DisplayMetrics();
			 // With a navigation bar, the result starts from the usable height reported by
			 // getMetrics.
			 mainActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(dm);
			 resultScreenHeight = dm.heightPixels;
			 if (Build.MANUFACTURER.equals("Xiaomi")){
				if(Settings.Global.getInt(mainActivity.getInstance().getContentResolver(), "force_fsg_nav_bar", 0)!=0){
				resultScreenHeight += getNavigationBarHeight();
				}
			}
			 // If the usable height plus the navigation bar still falls short of the real height,
			 // the status bar is added: 2232 + 88 < 2400 gives 2232 + 80 = 2312.
			 if(resultScreenHeight + getNavigationBarHeight() < getRealHeight()){
				 resultScreenHeight += getStatusBarHeight();
			 }
		}else{
			// Without a navigation bar, the full real height is used.
			resultScreenHeight = getRealHeight();

		}
		// 输出结果
		return resultScreenHeight;
	}
    
	
	
	  public static int getResourceId(String variableName, String resourceName) {
        Resources resources = AppContextHolder.getContext().getResources();
        String packageName = AppContextHolder.getContext().getPackageName();
        // Finds a resource id by name and type in this app's package, for example ("icon",
        // "drawable"); getIdentifier returns 0 when nothing matches.
        return resources.getIdentifier(variableName, resourceName, packageName);
    }	


}
