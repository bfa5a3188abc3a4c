/*
 * Maps GestureDetector callbacks to integer codes sent to mainActivity.eventHandler: 0 is a tap
 * and 1 a double tap; 2 to 5 are flings up, down, left and right; 6 to 9 are drags up, down, left
 * and right. The larger axis of movement decides the direction. Each callback returns true once
 * handled, even when no event handler is set. The static block exits if the class lookup fails.
 */
package com.e4a.runtime.android;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener { // 将触摸手势转发给事件接收者

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . G e s t u r e L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}


	final mainActivity activity;
	
	GestureListener(mainActivity A) {
		super();
		activity = A;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent event) {
		// Code 0 is a confirmed single tap and 1 a double tap; true is returned even with no
		// handler.
		if(mainActivity.eventHandler!=null) mainActivity.eventHandler.触摸手势(0);	// 轻击
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent event) {
		if(mainActivity.eventHandler!=null) mainActivity.eventHandler.触摸手势(1);	// 双击
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
		int flag = 0;
		try {
			// Start minus end, so a positive dx means the finger moved left and a positive dy
			// means it moved up.
			int dx = (int)(e1.getRawX() - e2.getRawX());
			int dy = (int)(e1.getRawY() - e2.getRawY());

			// Calculate the distance traveled in each axis.
			if (Math.abs(dx) > Math.abs(dy)) {
				if (dx > 0) {
					flag = 4; // 向左甩
				} else {
					flag = 5; // 向右甩
				}
			} else {
				if (dy > 0) {
					flag = 2; // 向上甩
				} else {
					flag = 3; // 向下甩
				}
			}
		} catch (Exception e) {
			// If e1 is null, the exception lands here and no gesture code is sent.
			return false;
		}
		if(mainActivity.eventHandler!=null) mainActivity.eventHandler.触摸手势(flag);
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float dX, float dY) {
		// onScroll fires repeatedly while a finger drags, so one drag can send many codes.
		int flag = 0;
		try {
			// dX and dY are previous minus current position, so positive means left or up; ties
			// count as vertical.
			if (Math.abs(dX) > Math.abs(dY)) { // 移动事件
				if (dX > 0) {
					flag = 8; // 向左拖
				} else {
					flag = 9; // 向右拖
				}
			} else {
				if (dY > 0) {
					flag = 6; // 向上拖
				} else {
					flag = 7; // 向下拖
				}
			}
		} catch (Exception e) {
			return false;
		}
		if(mainActivity.eventHandler!=null) mainActivity.eventHandler.触摸手势(flag);
		return true;
	}

}
