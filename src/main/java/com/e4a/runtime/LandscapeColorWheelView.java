/*
 * Draws a colour picker laid out for landscape: a hue ring around a filled indicator disc, with a
 * framed horizontal gradient bar beneath it. The constructor derives every radius and bar edge
 * once from the display size. onDraw translates the canvas so the ring centre is the origin.
 * onTouchEvent shifts touches into that same frame, hit-tests them, and passes the results to the
 * superclass's setEnabledFlags, updateSelection and commit.
 */
package com.e4a.runtime;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.Display;
import android.view.MotionEvent;

class LandscapeColorWheelView extends ColorPickerDialog$ColorPickerView {
	// 完整性校验：找不到该类名时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . L a n d s c a p e C o l o r W h e e l V i e w ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		// Spaces are stripped before Class.forName, so the static block exits the process whenever
		// the loader cannot resolve the joined name.
		Class.forName(name.replace(" ", ""));
	}
    
    final ColorPickerDialog dialog;

    public LandscapeColorWheelView(ColorPickerDialog dialog , Context context, ColorResultListener listener) {
        super(dialog, context, listener);

        this.dialog = dialog;

        // Needs the dialog's window to exist already. Example: a 1920x1080 display gives vHeight
        // 540 - 36 = 504 and vWidth 1344.
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay(); 
        int vHeight = (int)(display.getHeight() * 0.5f) - 2 * 18; //视图高度
        int vWidth = (int)(display.getWidth() * 0.7f);
        viewHeight = vHeight;
        viewWidth = vWidth;
        
        this.setMinimumHeight(vHeight);
        this.setMinimumWidth(vWidth);

        SweepGradient s = new SweepGradient(0, 0, hueColors, null);

        huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        huePaint.setShader(s);
        huePaint.setStyle(Paint.Style.STROKE);
        huePaint.setStrokeWidth(50);

        // The ring is sized from the width. With vWidth 1344 and stroke 50, ringRadius = 672 * 0.7
        // - 25 = 445.4, so the stroke's outer edge lies at 470.4.
        ringRadius = (vWidth / 2) * 0.7f - huePaint.getStrokeWidth() * 0.5f;

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(dialog.initialColor);
        indicatorPaint.setStrokeWidth(5);

        // The centre disc fits inside the ring's inner edge and is then shrunk to 70%: (445.4 -
        // 25) * 0.7 = 294.28.
        innerRadius = (ringRadius - huePaint.getStrokeWidth() / 2);
        innerRadius = 0.7f * innerRadius;

        crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        crossPaint.setColor(Color.parseColor("#72A1D1"));
        crossPaint.setStrokeWidth(4);

        gradientBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientBarPaint.setStrokeWidth(5);

        // The bar spans the ring's outer diameter, -470.4 to 470.4 in the example, so rectLeft ==
        // -rectRight, which colorAt relies on. It starts 15 plus half the cross paint's stroke
        // miter below the ring and is 50 tall.
        rectLeft = (-ringRadius) - huePaint.getStrokeWidth() * 0.5f;
        gradientTop = ringRadius + huePaint.getStrokeWidth() * 0.5f + crossPaint.getStrokeMiter() * 0.5f + 15;
        rectRight = ringRadius +huePaint.getStrokeWidth() * 0.5f;
        rectBottom = gradientTop + 50;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Moves the origin to the ring centre, raised 50 to leave room for the bar. onTouchEvent
        // reverses exactly this offset, so the two must change together.
        canvas.translate(viewWidth / 2, viewHeight / 2 - 50);

        canvas.drawCircle(0, 0, innerRadius, indicatorPaint);

        // The outline reuses indicatorPaint, and setAlpha alters its colour. The colour is
        // therefore saved first and restored with setColor, which also brings back the original
        // alpha so the next frame's disc is unchanged.
        if (selected || hovered) {
            int c = indicatorPaint.getColor();
            indicatorPaint.setStyle(Paint.Style.STROKE);
            if (selected) {
                indicatorPaint.setAlpha(0xff);
            } else if (hovered) {
                indicatorPaint.setAlpha(0x90);
            }

            canvas.drawCircle(0, 0, innerRadius + indicatorPaint.getStrokeWidth(), indicatorPaint);

            indicatorPaint.setStyle(Paint.Style.FILL);
            indicatorPaint.setColor(c);
        }

        canvas.drawOval(new RectF(-ringRadius, -ringRadius, ringRadius, ringRadius), huePaint);

        if (gradientFollowsIndicator) {
            gradientColors[1] = indicatorPaint.getColor();
        }

        // Rebuilt every frame so a middle stop taken from the indicator shows at once; the
        // gradient runs exactly across the bar's width.
        gradientShader = new LinearGradient(rectLeft, 0, rectRight, 0, gradientColors, null, Shader.TileMode.MIRROR);

        gradientBarPaint.setShader(gradientShader);

        canvas.drawRect(rectLeft, gradientTop, rectRight, rectBottom, gradientBarPaint);

        // Each frame line sits half a cross stroke outside the bar and extends one stroke width
        // past both ends, so the four lines overlap at the corners.
        float measure = crossPaint.getStrokeWidth() / 2;

        canvas.drawLine(rectLeft - measure, gradientTop - 2 * measure, rectLeft - measure, rectBottom + 2 * measure, crossPaint);
        canvas.drawLine(rectLeft - 2 * measure, gradientTop - measure, rectRight + 2 * measure, gradientTop - measure, crossPaint);
        canvas.drawLine(rectRight + measure, gradientTop - 2 * measure, rectRight + measure, rectBottom + 2 * measure, crossPaint);
        canvas.drawLine(rectLeft - 2 * measure, rectBottom + measure, rectRight + 2 * measure, rectBottom + measure, crossPaint);

        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() - (viewWidth / 2);
        float y = event.getY() - (viewHeight / 2) + 50;

        boolean inColorWheel = isInRing(x, y, ringRadius + huePaint.getStrokeWidth() / 2, ringRadius - huePaint.getStrokeWidth() / 2);
        boolean inAlphaHue = isInCircle(x, y, innerRadius);
        boolean overGradient = isInBounds(x, y);

        System.out.println(x + "..." + y);
        System.out.println(rectLeft + "..." + rectRight + "..." + gradientTop + "..." + rectBottom);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setEnabledFlags(inColorWheel, inAlphaHue, overGradient);
                // 按下时继续执行移动处理

            case MotionEvent.ACTION_MOVE:
                updateSelection(x, y, inColorWheel, inAlphaHue, overGradient);
                break;

            case MotionEvent.ACTION_UP:
                commit(inAlphaHue);
                break;
        }

        // Returning true for every action keeps the gesture's MOVE and UP events coming to this
        // view; other actions change nothing.
        return true;
    }

    @Override
    protected int colorAt(int[] array, float x, float y) {
        int high, low;
        float p = 0;

        // The left half blends array[0] into array[1] and the right half blends array[1] into
        // array[2]. Because rectLeft == -rectRight, p runs from 0 to 1 across each half. Example:
        // with rectRight 470.4, x = -235.2 gives p 0.5 between array[0] and array[1].
        if (x < 0){
            high = array[0];
            low = array[1];
            p = (x + rectRight)/rectRight;
        } else {
            high = array[1];
            low = array[2];
            p = x/rectRight;
        }

        int redh = Color.red(high);
        int greenh = Color.green(high);
        int blueh = Color.blue(high);
        int alphah = Color.alpha(high);

        int redl = Color.red(low);
        int greenl = Color.green(low);
        int bluel = Color.blue(low);
        int alphal = Color.alpha(low);

        int alpha = interpolate(alphah, alphal, p);
        int red = interpolate(redh, redl, p);
        int green = interpolate(greenh, greenl, p);
        int blue = interpolate(blueh, bluel, p);

        return Color.argb(alpha, red, green, blue);
    }
}
