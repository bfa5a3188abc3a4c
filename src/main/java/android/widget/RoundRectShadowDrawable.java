/*
 * Draws a rounded-rectangle body with a soft shadow around it. Changes to the bounds, radius or
 * shadow size set the dirty flag. The next draw then insets the card rect from the drawable bounds
 * and rebuilds the shared corner path and the two gradient shaders. draw shifts the canvas down by
 * half the shadow size, paints the four corners and edge strips by rotating one corner piece, then
 * shifts back and paints the body through the static painter. getPadding reports the room the
 * shadow needs, plus the corner room when that is enabled.
 */
package android.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

class RoundRectShadowDrawable extends Drawable
{


    /**
     * (1 − COS_45) × radius is the gap between a square corner and its 45° arc point, about 0.293
     * × radius; it is used for padding.
     */
    static final double COS_45;
    private final int shadowEndColor;
    private final int shadowStartColor;
    /**
     * One dp in pixels; it pushes the shadow band outward past the corner radius.
     */
    final int inset;
    Paint backgroundPaint;
    /**
     * The card body rect, derived from the drawable bounds in updateBounds; the shadow is painted
     * around it.
     */
    final RectF bounds;
    Paint cornerShadowPaint;
    Paint edgeShadowPaint;
    float cornerRadius;
    /**
     * A quarter ring built around the origin, reused for all four corners by rotating the canvas.
     */
    Path path;
    /**
     * maxShadowSize and shadowSize hold even pixel counts, and setShadowSize keeps shadowSize no
     * larger than maxShadowSize.
     */
    float maxShadowSize;
    float shadowSize;
    /**
     * The band width past the corner radius: round(1.5 × shadowSize + inset).
     */
    float shadowOffset;
    private DisplayMetrics displayMetrics;
    static ShadowPainter painter;
    /**
     * Set whenever geometry changes; draw rebuilds bounds and shaders and then clears it.
     */
    private boolean dirty = true;
    private boolean addPaddingForCorners = true;
    /**
     * Set once a requested size was lowered to the maximum; nothing in this class resets it.
     */
    private boolean shadowClamped = false;
    float totalShadowSize;    
    
	static  {
        COS_45 = Math.cos(Math.toRadians(45D));
        // The card body, drawn over the shadow: a rounded rectangle in the background paint.
        painter = new ShadowPainter() {
            @Override
            public void drawBackground(Canvas canvas, RectF rect, float radius, Paint paint) {
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        };
    }

	/**
	 * The radius is rounded to a whole pixel, so 7.6 becomes 8. setShadowSize runs last because it
	 * reads inset and invalidates the drawable.
	 */
	RoundRectShadowDrawable(Resources resources, int backgroundColor, float cornerRadius,
	                               float shadowSize, float maxShadowSize)
	    {
	        shadowStartColor = 0x37000000;
	        shadowEndColor = 0x3000000;
	        displayMetrics = resources.getDisplayMetrics();
	        inset = (int)dpToPx(1.0F);
	        // Flags 5 combine the platform's anti-alias (1) and dither (4) paint flags.
	        backgroundPaint = new Paint(5);
	        backgroundPaint.setColor(backgroundColor);
	        cornerShadowPaint = new Paint(5);
	        cornerShadowPaint.setStyle(android.graphics.Paint.Style.FILL);
	        this.cornerRadius = (int)(cornerRadius + 0.5F);
	        bounds = new RectF();
	        // The edge paint copies the corner paint's style, then turns off anti-aliasing for its
	        // straight strips.
	        edgeShadowPaint = new Paint(cornerShadowPaint);
	        edgeShadowPaint.setAntiAlias(false);
	        setShadowSize(shadowSize, maxShadowSize);
	    }
		
		/**
		 * With the flag set, the corner gap is added: shadow 4 and radius 10 give 4 + 2.93 ≈ 6.93;
		 * without it, the result is just 4.
		 */
		static float calculateHorizontalPadding(float f, float f1, boolean flag)
		    {
		        if(flag)
		            return (float)((double)f + (1.0D - COS_45) * (double)f1);
		        else
		            return f;
		    }
		
			/**
			 * Insets by maxShadowSize at the sides and 1.5× at the top and bottom. With max 4, the
			 * rect 0,0,100,60 becomes 4,6,96,54.
			 */
			private void updateBounds(Rect rect)
			    {
			        float f = 1.5F * maxShadowSize;
			        bounds.set((float)rect.left + maxShadowSize, (float)rect.top + f, (float)rect.right - maxShadowSize, (float)rect.bottom - f);
			        buildShadowComponents();
			    }
			
			/**
			 * Builds the top-left corner piece at the origin: the band between radius and radius +
			 * shadowOffset, plus matching shaders centred at the origin.
			 */
			private void buildShadowComponents()
			    {
			        RectF rectf = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
			        RectF rectf1 = new RectF(rectf);
			        rectf1.inset(-shadowOffset, -shadowOffset);
			        if(path == null)
			        {
			            path = new Path();
			        } else
			        {
			            path.reset();
			        }
			        // EVEN_ODD fill keeps the closed outer and inner arcs as a ring rather than a
			        // filled wedge.
			        path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
			        path.moveTo(-cornerRadius, 0.0F);
			        path.rLineTo(-shadowOffset, 0.0F);
			        path.arcTo(rectf1, 180F, 90F, false);
			        path.arcTo(rectf, 270F, -90F, false);
			        path.close();
			        float f = cornerRadius + shadowOffset;
			        // The gradient holds the start color up to the corner radius and fades across
			        // the band; radius 8 and offset 8 give a stop at 0.5.
			        float f1 = cornerRadius / f;
			        cornerShadowPaint.setShader(new RadialGradient(0.0F, 0.0F, cornerRadius + shadowOffset, new int[] {
			            shadowStartColor, shadowStartColor, shadowEndColor
			        }, new float[] {
			            0.0F, f1, 1.0F
			        }, android.graphics.Shader.TileMode.CLAMP));
			        // The edge gradient runs vertically across the band, so the straight strips
			        // fade outward like the corners.
			        edgeShadowPaint.setShader(new LinearGradient(0.0F, -cornerRadius + shadowOffset, 0.0F, -cornerRadius - shadowOffset, new int[] {
			            shadowStartColor, shadowStartColor, shadowEndColor
			        }, new float[] {
			            0.0F, 0.5F, 1.0F
			        }, android.graphics.Shader.TileMode.CLAMP));
			        edgeShadowPaint.setAntiAlias(false);
			    }
			
			/**
			 * Like the horizontal padding, but the shadow counts 1.5×, matching the deeper top and
			 * bottom inset in updateBounds.
			 */
			static float calculateVerticalPadding(float f, float f1, boolean flag)
			    {
			        if(flag)
			            return (float)((double)(1.5F * f) + (1.0D - COS_45) * (double)f1);
			        else
			            return 1.5F * f;
			    }
			
			/**
			 * f1 is the distance from the card edge to each corner piece's origin. With radius 8,
			 * inset 2 and shadow 4, f1 is 12, so a 40-wide card gets a 16-long top strip. Strips
			 * are skipped when the card is too small.
			 */
			private void drawShadow(Canvas canvas)
			    {
			        float f = -cornerRadius - shadowOffset;
			        float f1 = cornerRadius + (float)inset + shadowSize / 2.0F;
			        boolean flag = bounds.width() - 2.0F * f1 > 0.0F;
			        boolean flag1 = bounds.height() - 2.0F * f1 > 0.0F;
			        // Each corner is drawn under its own save, and restoreToCount undoes the
			        // translate and rotate before the next corner.
			        int i = canvas.save();
			        canvas.translate(bounds.left + f1, bounds.top + f1);
			        canvas.drawPath(path, cornerShadowPaint);
			        if(flag)
			            canvas.drawRect(0.0F, f, bounds.width() - 2.0F * f1, -cornerRadius, edgeShadowPaint);
			        canvas.restoreToCount(i);
			        i = canvas.save();
			        canvas.translate(bounds.right - f1, bounds.bottom - f1);
			        // Rotating by 180, 270 and 90 degrees turns the top-left piece into the other
			        // three corners.
			        canvas.rotate(180F);
			        canvas.drawPath(path, cornerShadowPaint);
			        if(flag)
			            canvas.drawRect(0.0F, f, bounds.width() - 2.0F * f1, -cornerRadius + shadowOffset, edgeShadowPaint);
			        canvas.restoreToCount(i);
			        i = canvas.save();
			        canvas.translate(bounds.left + f1, bounds.bottom - f1);
			        canvas.rotate(270F);
			        canvas.drawPath(path, cornerShadowPaint);
			        if(flag1)
			            canvas.drawRect(0.0F, f, bounds.height() - 2.0F * f1, -cornerRadius, edgeShadowPaint);
			        canvas.restoreToCount(i);
			        i = canvas.save();
			        canvas.translate(bounds.right - f1, bounds.top + f1);
			        canvas.rotate(90F);
			        canvas.drawPath(path, cornerShadowPaint);
			        if(flag1)
			            canvas.drawRect(0.0F, f, bounds.height() - 2.0F * f1, -cornerRadius, edgeShadowPaint);
			        canvas.restoreToCount(i);
			    }
			
			/**
			 * Rounds to the nearest int and lowers an odd result by one: 4.6 gives 4, 5.4 gives 4,
			 * 6.2 gives 6.
			 */
			private int toEvenInt(float f)
			    {
			        int i = (int)(0.5F + f);
			        if(i % 2 == 1)
			            return i - 1;
			        else
			            return i;
			    }
			
			private float dpToPx(float f)
			    {
			        // Unit 1 is the platform's dip unit, so this converts dp to pixels using the
			        // stored metrics.
			        return TypedValue.applyDimension(1, f, displayMetrics);
			    }
			
	@Override
	public void draw(Canvas canvas)
	    {
	        // Geometry is rebuilt lazily, only on the first draw after a change.
	        if(dirty)
	        {
	            updateBounds(getBounds());
	            dirty = false;
	        }
	        // The shadow is drawn half its size lower than the body, and the body is painted last,
	        // on top.
	        canvas.translate(0.0F, shadowSize / 2.0F);
	        drawShadow(canvas);
	        canvas.translate(0.0F, -shadowSize / 2.0F);
	        painter.drawBackground(canvas, bounds, cornerRadius, backgroundPaint);
	    }
		
	@Override
	public int getOpacity()
	    {
	        // -3 is the platform's translucent pixel format.
	        return -3;
	    }
		
	@Override
	public boolean getPadding(Rect rect)
	    {
	        // Both paddings are rounded up. With max 4, radius 10 and corners on, this gives 9 top
	        // and bottom and 7 left and right.
	        int i = (int)Math.ceil(calculateVerticalPadding(maxShadowSize, cornerRadius, addPaddingForCorners));
	        int j = (int)Math.ceil(calculateHorizontalPadding(maxShadowSize, cornerRadius, addPaddingForCorners));
	        rect.set(j, i, j, i);
	        return true;
	    }
	@Override
	protected void onBoundsChange(Rect rect)
	    {
	        super.onBoundsChange(rect);
	        // Only marks the geometry stale; the rebuild waits for draw.
	        dirty = true;
	    }
	@Override
	public void setAlpha(int i)
	    {
	        // Alpha and the color filter go to all three paints, so the body and the shadow fade
	        // together.
	        backgroundPaint.setAlpha(i);
	        cornerShadowPaint.setAlpha(i);
	        edgeShadowPaint.setAlpha(i);
	    }
	@Override
	public void setColorFilter(ColorFilter colorfilter)
	    {
	        backgroundPaint.setColorFilter(colorfilter);
	        cornerShadowPaint.setColorFilter(colorfilter);
	        edgeShadowPaint.setColorFilter(colorfilter);
	    }
		
	float getShadowSize()
	    {
	        return shadowSize;
	    }
	
	void setShadowSize(float f)
	    {
	        setShadowSize(f, maxShadowSize);
	    }
	
	float getCornerRadius()
	    {
	        return cornerRadius;
	    }
	
	void setCornerRadius(float f)
	    {
	        // The radius is rounded to whole pixels, and nothing is redrawn unless the rounded
	        // value changes.
	        f = (int)(0.5F + f);
	        if(cornerRadius != f)
	        {
	            cornerRadius = f;
	            dirty = true;
	            invalidateSelf();
	        }
	    }
	void setShadowSize(float f, float f1)
	    {
	        // Negative sizes are rejected before any state changes.
	        if(f < 0.0F || f1 < 0.0F)
	            throw new IllegalArgumentException("invalid shadow size");
	        f = toEvenInt(f);
	        f1 = toEvenInt(f1);
	        // An over-large shadow is clamped to the max: a request of 6 against a max of 3 (made
	        // even, so 2) becomes 2.
	        if(f > f1)
	        {
	            f = f1;
	            if(!shadowClamped)
	                shadowClamped = true;
	        }
	        // If nothing changed, this returns early without marking dirty or invalidating.
	        if(shadowSize == f && maxShadowSize == f1)
	        {
	            return;
	        } else
	        {
	            shadowSize = f;
	            maxShadowSize = f1;
	            // Shadow 4 with inset 2 gives (int)(8 + 0.5) = 8.
	            shadowOffset = (int)((1.5F * f + (float)inset) + 0.5F);
	            totalShadowSize = (float)inset + f1;
	            dirty = true;
	            invalidateSelf();
	            return;
	        }
	    }
	
	public void setColor(int i)
	    {
	        backgroundPaint.setColor(i);
	        invalidateSelf();
	    }
		
		/**
		 * Fills the rect with the same values getPadding computes.
		 */
		void fillPadding(Rect rect)
		    {
		        getPadding(rect);
		    }
	
	public void setAddPaddingForCorners(boolean flag)
	    {
	        // Padding is computed on demand, so there is no geometry to mark dirty here.
	        addPaddingForCorners = flag;
	        invalidateSelf();
	    }
		
		float getMinWidth()
		    {
		        // With max 4, radius 8 and inset 2: 2 × max(4, 12) + 2 × 6 = 36.
		        return (2.0F * Math.max(maxShadowSize, cornerRadius + (float)inset + maxShadowSize / 2.0F)) + 2.0F * ((float)inset + maxShadowSize);
		    }
		
		float getMaxShadowSize()
		    {
		        return maxShadowSize;
		    }
		
		void setMaxShadowSize(float f)
		    {
		        // Keeps the current shadow size, which is clamped if it now exceeds the new
		        // maximum.
		        setShadowSize(shadowSize, f);
		    }
	
	float getMinHeight()
	    {
	        // Same as the width, with the shadow counted 1.5×: max 4, radius 8 and inset 2 give 2
	        // × 13 + 2 × 8 = 42.
	        return (2.0F * Math.max(maxShadowSize, cornerRadius + (float)inset + (1.5F * maxShadowSize) / 2.0F)) + 2.0F * (1.5F * maxShadowSize + (float)inset);
	    }

}
