/*
 * Provides two separate features: a modal three-button dialog whose call returns the chosen
 * button's number, and an overlay permission request whose outcome arrives later as an event.
 * showDialog builds the dialog, whose three listeners write result and then message handler, and
 * buildDialog returns result once the nested main-looper loop ends. The permission path opens the
 * system settings screen with request code 531, and onActivityResult, registered in the
 * constructor, rereads the grant and dispatches it.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.e4a.runtime.android.ActivityResultListener;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.events.EventDispatcher;

/**
 * Shows a three-button dialog that blocks until a button is chosen. Also requests the overlay
 * permission and reports the outcome through the 设置返回 event.
 */
public class OverlayDialog extends BaseComponent implements ActivityResultListener, OverlayDialogApi {

	// 按名称校验本类能否加载，失败则退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . O v e r l a y D i a l o g ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public OverlayDialog(ComponentContainer container) {
		super(container);
		// Registered here so that the result of the overlay settings screen reaches
		// onActivityResult.
		mainActivity.getInstance().addActivityResultListener(this);
	}

	@Override
	public void requestOverlayPermission() {
		// Below Android M (API 23) there is no runtime overlay grant, so nothing is requested.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// A request is started only when the grant is missing, so calling this with the
			// permission held causes no screen and no event.
			if (!Settings.canDrawOverlays(mainActivity.getInstance())) {
				try {
					Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
					// The package: URI opens the settings entry of this application rather than
					// the general list.
					intent.setData(Uri.parse("package:" + mainActivity.getInstance().getPackageName()));
					// Request code 531 must match the check in onActivityResult.
					mainActivity.getInstance().startActivityForResult(intent, 531);
				} catch (Exception ex) {
					// If no activity can handle the settings intent, the exception is printed and
					// no 设置返回 event follows.
					ex.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean hasOverlayPermission() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}
		// The grant is read live on each call, so a change made in the settings screen is seen at
		// once.
		return Settings.canDrawOverlays(mainActivity.getInstance());
	}

	/**
	 * Written by the button listeners and read after the loop ends; it is never reset, so it keeps
	 * an earlier dialog's value until a button writes again.
	 */
	private int result;
	/**
	 * Replaced on every buildDialog call; listeners read it at click time, so they signal the
	 * handler of the dialog currently waiting.
	 */
	Handler handler;

	/**
	 * Called only by the three listeners with 0, 1 or 2.
	 */
	public void setResult(int result) {
		this.result = result;
	}

	@Override
	public int showDialog(String title, String msg, String button1, String button2, String button3) {
		// The main activity instance is the dialog's context, so the dialog appears over that
		// activity.
		return buildDialog(new AlertDialog.Builder(mainActivity.getInstance()), title, msg, button1, button2, button3);
	}

	/**
	 * A caller may pass its own builder, but the title, message, buttons and non-cancelable flag
	 * set here replace any it already had.
	 */
	public int buildDialog(AlertDialog.Builder builder, String title, String msg,
							  String button1, String button2, String button3) {

		// The dialog is not cancelable, so back presses and outside touches cannot close it
		// without a button setting a result.
		builder.setTitle(title)
				.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton(button1, new PositiveButtonListener(this))
				.setNeutralButton(button2, new NeutralButtonListener(this))
				.setNegativeButton(button3, new NegativeButtonListener(this))
				.show();

		// 悬浮对话框中 等待用户输入内容
		handler = new DialogLoopHandler(this, Looper.getMainLooper());

		// Runs a nested loop on the main looper and blocks here until a button's message makes the
		// handler throw. The caught exception ends the wait. This must be called on the main
		// thread, and the handler must exist before the loop starts.
		try {
			Looper.getMainLooper();
			Looper.loop();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}

		// 0, 1 or 2 for the positive, neutral or negative button.
		return result;
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 531) {
			// Reports the permission state as read now, ignoring resultCode.
			setReturnValue(hasOverlayPermission());
		}
	}

	public void setReturnValue(boolean returnValue) {
		// The boolean is passed as the single element of the event's argument array.
		EventDispatcher.dispatch(this, "设置返回", (new Object[]{returnValue}));
	}

}
