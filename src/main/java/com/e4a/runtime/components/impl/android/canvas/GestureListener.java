/*
 * Maps Android gesture callbacks to integer codes passed to owner.fireGesture: 0 for a single tap,
 * 1 for a double tap, 2 to 5 for flings and 6 to 9 for scrolls. Flings and scrolls take their
 * direction from the axis with the larger movement. Every handler returns true, which tells
 * GestureDetector the event was consumed.
 */
package com.e4a.runtime.components.impl.android.canvas;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    static {
        // Exits the process if this class cannot be found under its original name
        try {
            String str = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . c a n v a s . G e s t u r e L i s t e n e r ";
            findClass(str);
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String str) throws Exception {
        Class.forName(str.replace(" ", ""));
    }

    final CanvasComponent owner;

    GestureListener(CanvasComponent owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        this.owner.fireGesture(0);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        this.owner.fireGesture(1);
        return true;
    }

    // Fling codes: 2 up, 3 down, 4 left, 5 right
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Start minus end, so a positive x means the finger moved left. For example, raw x going
        // from 500 to 200 gives x = 300, and with a smaller vertical change the code is 4.
        int x = (int) (e1.getRawX() - e2.getRawX());
        int y = (int) (e1.getRawY() - e2.getRawY());
        // Down is the default, so a zero or negative y ends here, and so does a tie where |x|
        // equals |y|, since ties take the vertical branch.
        int i = 3;
        if (Math.abs(x) > Math.abs(y)) {
            i = x > 0 ? 4 : 5;
        } else if (y > 0) {
            i = 2;
        }
        this.owner.fireGesture(i);
        return true;
    }

    // Scroll codes: 6 up, 7 down, 8 left, 9 right
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Android reports scroll distance as old position minus new, so positive values mean left
        // or up, and zero falls to 7.
        int i = 7;
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            i = distanceX > 0.0f ? 8 : 9;
        } else if (distanceY > 0.0f) {
            i = 6;
        }
        this.owner.fireGesture(i);
        return true;
    }
}
