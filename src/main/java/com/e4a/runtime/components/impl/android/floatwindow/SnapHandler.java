/*
 * Plays the shake that follows a snap. snapToEdge posts a message 500 ms ahead, with what = 0 for
 * the right edge, what = 1 for the left edge, and the view in obj.
 */
package com.e4a.runtime.components.impl.android.floatwindow;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class SnapHandler extends Handler {
    final FloatWindowComponent component;

    SnapHandler(FloatWindowComponent component) {
        this.component = component;
    }

    @Override
    public void handleMessage(Message msg) {
        View view = (View) msg.obj;
        // Each case animates the view's translationX, not the window position, through 0, w/3, 0,
        // w/3 toward the snapped edge over 300 ms. w/3 uses integer division, so a view 200 pixels
        // wide moves 66 pixels. Any other what value does nothing.
        switch (msg.what) {
            case 1: {
                // 向左平移抖动
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                        0.0f, 0 - view.getWidth() / 3, 0.0f,
                        0 - view.getWidth() / 3);
                animator.setDuration(300).start();
                break;
            }
            case 0: {
                // 向右平移抖动
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                        0.0f, view.getWidth() / 3, 0.0f,
                        view.getWidth() / 3);
                animator.setDuration(300).start();
                break;
            }
        }
    }
}
