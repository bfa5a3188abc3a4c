/*
 * Paints the card body into a rect using a corner radius and paint.
 */
package android.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

interface ShadowPainter
{

    public abstract void drawBackground(Canvas canvas, RectF rectf, float f, Paint paint);
}
