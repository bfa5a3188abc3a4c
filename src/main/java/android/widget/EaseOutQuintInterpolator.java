/*
 * Maps input to 1 + (input − 1)^5, so 0.5 gives 0.96875 and 1 gives 1.
 */
package android.widget;

import android.view.animation.Interpolator;

final class EaseOutQuintInterpolator implements Interpolator
{


	@Override
	public float getInterpolation(float input)
	{
        float t = input - 1f;
        return (t * (t * t * t * t) + 1f);
	}

}
