/*
 * Translates gestures recognised by a GestureDetector into numeric codes passed to the owning
 * ButtonView's fireGesture: 0 for a confirmed single tap, 1 for a double tap, 2 to 5 for flings
 * and 6 to 9 for scrolls. Each callback returns true.
 */
package com.e4a.runtime.components.impl.android.button;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 手势侦测
 */
class GestureListener extends GestureDetector.SimpleOnGestureListener {

	static {
			try {
				findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . b u t t o n . G e s t u r e L i s t e n e r ");
		
			}catch (Exception e){
				System.exit(0);
		
			}
		
	}
	
	public static void findClass(String str) throws Exception{
		Class.forName(str.replace(" ",""));
	}
	
	
	private final ButtonView owner;

	GestureListener(ButtonView owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public boolean onDoubleTap(MotionEvent event) {
		owner.fireGesture(1);
		return true;
	}

	@Override
	public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
		// dx and dy are start minus end, so a fling from x 300 to x 100 gives dx 200. If that
		// exceeds the size of dy the code is 4, and a rightward fling gives 5. Equal magnitudes
		// fall to the vertical branch.
		int dx = (int)(event1.getRawX() - event2.getRawX());
		int dy = (int)(event1.getRawY() - event2.getRawY());
		int direction = -1;
		boolean isHori = Math.abs(dx) > Math.abs(dy);
		if (isHori) {
			//水平方向滑动
			if (dx > 0) {
				direction = 4;
			} else {
				direction = 5;
			}
		} else {
			//垂直方向滑动
			if (dy > 0) {
				direction = 2;
			} else {
				direction = 3;
			}
		}
		owner.fireGesture(direction);
		return true;
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		int direction = -1;
		// Android gives scroll distances as the previous position minus the current one, so a
		// leftward drag gives a positive distanceX and code 8.
		boolean isHori = Math.abs(distanceX) > Math.abs(distanceY);
		if (isHori) {
			//水平方向滑动
			if (distanceX > 0) {
				direction = 8;
			} else {
				direction = 9;
			}
		} else {
			//垂直方向滑动
			if (distanceY > 0) {
				direction = 6;
			} else {
				direction = 7;
			}
		}
		owner.fireGesture(direction);
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent event) {
		owner.fireGesture(0);
		return true;
	}

}
