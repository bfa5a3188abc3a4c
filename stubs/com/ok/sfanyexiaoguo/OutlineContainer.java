package com.ok.sfanyexiaoguo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * Stand-in for JazzyViewPager's OutlineContainer, which no registry serves: a frame around one page
 * that draws an outline at outlineAlpha; FadeAnimationTask fades it out and then calls stop().
 */
public class OutlineContainer extends FrameLayout {
    long startTimeMillis;
    float outlineAlpha;
    final Interpolator interpolator = new EaseOutCubicInterpolator(this);
    final Runnable fadeRunnable = new FadeAnimationTask(this);
    private final Paint paint = new Paint();

    public OutlineContainer(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(DensityUtils.dpToPx(getResources(), 2));
    }

    public void stop() {
        removeCallbacks(fadeRunnable);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (outlineAlpha > 0) {
            paint.setAlpha((int) (outlineAlpha * 255));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }
}
