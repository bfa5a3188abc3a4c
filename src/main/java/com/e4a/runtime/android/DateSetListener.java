/*
 * Turns a date-picker selection into a year/MM/DD string, sends it to mainActivity.eventHandler
 * and then removes managed dialog 0. For dialog id 16, a static flag on mainActivity makes the
 * listener act on every other callback and skip the second of each pair. The static block exits if
 * the class lookup fails.
 */
package com.e4a.runtime.android;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener { // 日期选择后回调日期框被选择事件

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . D a t e S e t L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	final mainActivity activity;
	/**
	 * Chooses the path: id 16 takes the alternating path, and every other id is handled directly.
	 */
	final int dialogId;
	
	DateSetListener(mainActivity A, int Id) {
		activity = A;
		dialogId = Id;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {	
		// Worked pair: with the flag false, the first call sets it to true and fires the event;
		// the second call finds it true, resets it and does nothing else.
		if (dialogId == 16) { // 每两次回调只处理一次
        	if(mainActivity.dateSetHandled) mainActivity.dateSetHandled = false ;
        	else {
        		// The flag is a static on mainActivity, so every dialog 16 callback shares it.
        		mainActivity.dateSetHandled = true ;
				String theDate = "";
				// monthOfYear starts at 0, so 1 is added before padding: month 0 and day 7 give
				// the year followed by "/01/07".
				if(monthOfYear+1<10)
					theDate = year+"/0"+(monthOfYear+1);
				else
					theDate = year+"/"+(monthOfYear+1);
				if(dayOfMonth<10)
					theDate = theDate + "/0" + dayOfMonth;
				else
					theDate = theDate + "/" + dayOfMonth;
				mainActivity.eventHandler.日期框被选择(theDate);
				mainActivity.getInstance (). removeDialog (0);
        	}
		} else {
			// Same padding as the branch above: monthOfYear 9 becomes 10, which is not padded, and
			// day 10 is not padded either, giving year + "/10/10".
			String theDate = "";
			if(monthOfYear+1<10)
				theDate = year+"/0"+(monthOfYear+1);
			else
				theDate = year+"/"+(monthOfYear+1);
			if(dayOfMonth<10)
				theDate = theDate + "/0" + dayOfMonth;
			else
				theDate = theDate + "/" + dayOfMonth;
			mainActivity.eventHandler.日期框被选择(theDate);
			// The other dialogs are handled on every callback, and dialog 0 is removed after the
			// event.
			mainActivity.getInstance (). removeDialog (0);
		}
	}
}
