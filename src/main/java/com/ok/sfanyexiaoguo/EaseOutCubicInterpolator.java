/*
 * An Interpolator for the ease-out cubic curve 1 + (f - 1)^3, which climbs fast near 0 and
 * flattens toward 1. getInterpolation never reads the stored container.
 */
package com.ok.sfanyexiaoguo;

import android.view.animation.Interpolator;

class EaseOutCubicInterpolator implements Interpolator {


    final OutlineContainer container;

    // Exits when the named class cannot be loaded
    static  {
        try {
            findClass("c o m . o k . s f a n y e x i a o g u o . E a s e O u t C u b i c I n t e r p o l a t o r ");
        } catch (Exception exception) {
            System.exit(0);
        }
    }
    public static void findClass(String s)
        throws Exception
    {
        Class.forName(s.replace(" ", ""));
    }
    EaseOutCubicInterpolator(OutlineContainer container)
    {
        this.container = container;
    }

    @Override
    public float getInterpolation(float f)
    {
        // At f = 0 this gives 0, at f = 0.5 it gives 1 - 0.125 = 0.875, and at f = 1 it gives 1.
        return 1.0F + (f - 1.0F) * ((f - 1.0F) * (f - 1.0F));
    }
}
