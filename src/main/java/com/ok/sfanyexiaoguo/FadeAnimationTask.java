/*
 * A Runnable that fades an OutlineContainer's outline over 500 ms by reposting every 16 ms. It
 * reads and writes the container's start time, alpha, interpolator and fade runnable.
 */
package com.ok.sfanyexiaoguo;

import android.view.animation.AnimationUtils;

class FadeAnimationTask implements Runnable {


    final OutlineContainer container;

    // Exits when the named class cannot be loaded
    static  {
        try {
            findClass("c o m . o k . s f a n y e x i a o g u o . F a d e A n i m a t i o n T a s k ");
        } catch (Exception exception) {
            System.exit(0);
        }
    }



    public static void findClass(String s)
        throws Exception
    {
        Class.forName(s.replace(" ", ""));
    }


    FadeAnimationTask(OutlineContainer container)
    {
        this.container = container;
    }

    @Override
    public void run()
    {
        long l = AnimationUtils.currentAnimationTimeMillis() - container.startTimeMillis;
        // Once 500 ms have passed, alpha is pinned to 0 and stop() runs instead of a repost, which
        // ends the loop.
        if (l >= 500L) {
            container.outlineAlpha = 0.0F;
            container.invalidate();
            container.stop();
            return;
        } else {
            // The input falls from 1 toward 0 as time passes: at 250 ms it is 1 - 0.5 = 0.5.
            container.outlineAlpha = container.interpolator.getInterpolation(1.0F - l / 500.0F);
            container.invalidate();
            // Reposts the container's fadeRunnable field rather than this instance.
            container.postDelayed(container.fadeRunnable, 16L);
            return;
        }
    }
}
