/*
 * Update listener for the leftward snap. Each frame writes the animated float into the shared
 * LayoutParams x and pushes it through the component's WindowManager, moving the window toward x =
 * 0.
 */
package com.e4a.runtime.components.impl.android.floatwindow;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

class LeftSnapListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatWindowComponent component;
    final WindowManager.LayoutParams params;
    final View view;

    LeftSnapListener(FloatWindowComponent component, WindowManager.LayoutParams params, View view) {
        this.component = component;
        this.params = params;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float x = (float) animation.getAnimatedValue();
        // The cast truncates, so 12.7 becomes 12. The last frame carries the exact end value, 0.
        params.x = (int) x;
        component.windowManager.updateViewLayout(view, params);
    }
}
