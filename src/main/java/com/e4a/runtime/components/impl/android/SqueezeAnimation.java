/*
 * A 500 ms animation that scales the view about its centre. Because fill-after is set, the view
 * keeps its final collapsed state after the animation ends.
 */
package com.e4a.runtime.components.impl.android;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The "TV off" effect: the view is squeezed to a line in its first half, then the line to a point.
 */
class SqueezeAnimation extends Animation {

    private float centerX, centerY;

    SqueezeAnimation() {
        setDuration(500);
        setFillAfter(true);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // initialize runs before applyTransformation, so the pivot is always the view's own
        // centre.
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        Matrix matrix = transformation.getMatrix();
        if (t < 0.5f) {
            // Example: at t 0.25 the height scale is 0.5. Just below t 0.5 it floors at 0.01,
            // which leaves a one-percent line.
            matrix.setScale(1f, Math.max(1f - t * 2f, 0.01f), centerX, centerY);
        } else {
            // Example: at t 0.75 the width scale is 0.5 while the height stays at 0.01. At t 1 the
            // width reaches 0, a point.
            matrix.setScale(Math.max(2f - t * 2f, 0f), 0.01f, centerX, centerY);
        }
    }
}
