/*
 * Handles the time-set callback of the pickers that mainActivity.onCreateDialog builds. It formats
 * the chosen hour and minute as HH:mm, raises 时间框被选择 on the current form and removes dialog 1. The
 * dialogId given at construction picks the path. For 16, the static flag
 * mainActivity.timeSetHandled, shared by every instance, lets only every other callback through;
 * for any other id every callback counts. A class-name lookup in the static block ends the process
 * on failure.
 */
package com.e4a.runtime.android;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {  // 时间选择后回调时间框被选择事件

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . T i m e S e t L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	final mainActivity activity;
	/**
	 * The id that onCreateDialog passes in. Only the value 16 changes the behaviour.
	 */
	final int dialogId;
	
	TimeSetListener(mainActivity A, int Id) {
		activity = A;
		dialogId = Id;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// For dialog 16 the first callback is handled and sets the static flag; the next one only
		// clears it.
		if (dialogId == 16) {
			// 每两次回调只处理一次
			if(mainActivity.timeSetHandled) mainActivity.timeSetHandled = false ;
			else {
				// The flag is set before the event is raised, so the next callback for dialog 16
				// is the one that is skipped.
				mainActivity.timeSetHandled = true ;
				String theTime = "";
				// Hour and minute are padded to two digits: 9 and 5 give "09:05", 14 and 30 give
				// "14:30".
				if(hourOfDay<10)
					theTime = "0"+hourOfDay;
				else
					theTime = ""+hourOfDay;
				if(minute<10)
					theTime = theTime + ":0" + minute;
				else
					theTime = theTime + ":" + minute;
				mainActivity.eventHandler .时间框被选择(theTime);
				mainActivity.getInstance (). removeDialog (1);
			}
		} else {
			// Uses the same two-digit formatting as the dialog 16 branch, for example hour 0 and
			// minute 7 give "00:07".
			String theTime = "";
			if(hourOfDay<10)
				theTime = "0"+hourOfDay;
			else
				theTime = ""+hourOfDay;
			if(minute<10)
				theTime = theTime + ":0" + minute;
			else
				theTime = theTime + ":" + minute;
			// The other dialogs are handled on every callback, and dialog 1 is removed after the
			// event.
			mainActivity.eventHandler .时间框被选择(theTime);
			mainActivity.getInstance (). removeDialog (1);
		}
	}
}
