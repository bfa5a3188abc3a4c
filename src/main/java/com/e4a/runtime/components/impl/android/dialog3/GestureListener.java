/*
 * Turns touch gestures into numeric codes sent to sink.dispatcher.dispatch: 0 for a confirmed
 * single tap, 1 for a double tap, 2 to 5 for flings and 6 to 9 for scrolls, chosen by whichever
 * axis moved more. A confirmed single tap also calls sink.onTap after its code is dispatched.
 * Every override returns false.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.view.GestureDetector;
import android.view.MotionEvent;

// 手势识别器：把 GestureDetector 的回调桥接到 GestureSink。
// SimpleOnGestureListener 已经默认实现本类需要的几个方法，这里只覆写感兴趣的（单击/滑动/双击）。
class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final GestureSink sink;
    final PageView page;

    // 加载时按名称查找类，找不到则退出进程。
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 3 . G e s t u r e L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    /**
     * Removes every space from the name before calling Class.forName, so the spaced name passed in
     * resolves as the plain qualified name.
     */
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    GestureListener(GestureSink sink, PageView page) {
        this.sink = sink;
        this.page = page;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        sink.dispatcher.dispatch(0);   // 单击
        sink.onTap();
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // When both distances are equal, the vertical branch is taken.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            // distanceX is the previous position minus the current one. For example, distanceX 12
            // and distanceY -3 dispatch 8, and distanceX -12 dispatches 9.
            sink.dispatcher.dispatch(distanceX > 0 ? 8 : 9);
        } else {
            sink.dispatcher.dispatch(distanceY > 0 ? 6 : 7);
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The start point minus the end point, truncated toward zero. For example, a start x of
        // 300 and an end x of 100 give dx 200, which dispatches 4 when the absolute value of dy is
        // smaller.
        int dx = (int) (e1.getRawX() - e2.getRawX());
        int dy = (int) (e1.getRawY() - e2.getRawY());
        if (Math.abs(dx) > Math.abs(dy)) {
            sink.dispatcher.dispatch(dx > 0 ? 4 : 5);
        } else {
            sink.dispatcher.dispatch(dy > 0 ? 2 : 3);
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        sink.dispatcher.dispatch(1);   // 双击
        return false;
    }
}
