/*
 * Touch listener that drags a floating view and reports press, move and release to its
 * FloatWindowComponent. On press it records the raw touch point and the layout origin. Each move
 * offsets that origin by the distance from the press point and either applies it to the window
 * layout or only reports it, as useParams decides. When snapping is on, the first move marks a
 * drag, and the release of a drag asks the owner to snap the view to an edge.
 */
package com.e4a.runtime.components.impl.android.floatwindow;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class DragTouchListener implements View.OnTouchListener {
	/**
	 * Passed with every press, move and release so the owner can tell which view sent it.
	 */
	final int pressCode;
	final boolean snapOnRelease;
	final WindowManager.LayoutParams params;
	final FloatWindowComponent owner;
	final View view;
	/**
	 * True moves the window itself through params; false leaves the layout alone and only reports
	 * the computed position.
	 */
	final boolean useParams;
	boolean animating;
	// 记录当前事件原始坐标
	int rawX, rawY;
	/**
	 * Window position at the press, copied from params.x and params.y.
	 */
	int startY;
	int startX;
	/**
	 * Raw screen point of the press; every move measures from it.
	 */
	int downRawY;
	int downRawX;
	// 记录上次事件原始坐标
	int lastRawX, lastRawY;

	// 按名称查找本类，找不到则退出
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . f l o a t w i n d o w . D r a g T o u c h L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	DragTouchListener(FloatWindowComponent owner, WindowManager.LayoutParams params, int pressCode, boolean autoSideBySide, View view, boolean useParams) {
		this.owner = owner;
		this.params = params;
		this.pressCode = pressCode;
		this.snapOnRelease = autoSideBySide;
		this.view = view;
		this.useParams = useParams;
		animating = false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
	 	// Keep the previous coordinates before overwriting them; press and release then make both
	 	// equal.
	 	lastRawX = rawX;
		lastRawY = rawY;
		// 获取相对屏幕的坐标，即以屏幕左上角为原点
		rawX = (int) event.getRawX();
		rawY = (int) event.getRawY();
	 	final int x = (int)event.getX();
		final int y = (int)event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			animating = false;
			lastRawX = rawX;
			lastRawY = rawY;
			downRawX = rawX;
			downRawY = rawY;
			startX = params.x;
			startY = params.y;
			// Raw and view-local coordinates are both sent, so the owner knows where the press
			// landed on screen and inside the view.
			owner.onPressed(pressCode,rawX, rawY,x,y);
		}
		break;
		case MotionEvent.ACTION_UP: {
			lastRawX = rawX;
			lastRawY = rawY;
			owner.onReleased(pressCode,rawX, rawY,x,y);
			if (animating && snapOnRelease) {
				owner.snapToEdge(params, this.view);
			}
		}
		break;
		case MotionEvent.ACTION_MOVE:
			// Offsets are taken from the press point rather than the previous event, so rounding
			// never accumulates. For example, pressed at rawX 100 with params.x 40, now at rawX
			// 130, gives 70.
			int dx = rawX - downRawX;
			int dy = rawY - downRawY;
			if (!useParams) {
				// Subtracting the view-local point from the raw point gives the view's screen
				// origin.
				owner.onMoved(useParams, pressCode, startX + dx, startY + dy, lastRawX, lastRawY, rawX, rawY, rawX - x, rawY - y, x, y);
			} else {
				// 更新悬浮球控件位置
				params.x = startX + dx;
				params.y = startY + dy;
				owner.onMoved(useParams, pressCode, startX + dx, startY + dy, lastRawX, lastRawY, rawX, rawY, rawX - x, rawY - y, x, y);
				// The new position takes effect only through updateViewLayout; the tag then holds
				// the same params object.
				owner.windowManager.updateViewLayout(view, params);
				view.setTag(params);
			}
			// The first move sets this flag, so release only snaps after a drag; a plain tap never
			// snaps. Each press clears it again.
			if (snapOnRelease && !animating) {
				animating = true;
				// A zero-length animation from x to 0 leaves translationX at 0 at once, clearing
				// any horizontal shift before the drag.
				ObjectAnimator.ofFloat(view, "translationX", x, 0).setDuration(0).start();
			}
			break;
		default:
			break;
		}
		// The event is not consumed, so the view's own touch handling still runs.
		return false;
	}
}
