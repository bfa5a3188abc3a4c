/*
 * Holds the shared logic of a color-wheel view: it maps a position to a color, tracks the selected
 * and hovered state, and reports the chosen color. Coordinates given to updateSelection and the
 * hit tests are relative to the wheel center, since angle and distance are taken straight from x
 * and y. updateSelection recolors indicatorPaint and moves the state flags. commit then hands
 * indicatorPaint's color to the listener, dismisses the owning dialog and clears every flag.
 * Subclasses supply the two-dimensional colorAt used for the center area.
 */
package com.e4a.runtime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

abstract public class ColorPickerDialog$ColorPickerView extends View {

	protected float ringRadius;
	protected float innerRadius;
	protected float rectLeft;
	protected float rectRight;
	protected float gradientTop;
	protected float rectBottom;
	protected int viewWidth;
	protected int viewHeight;
	protected Paint indicatorPaint;
	protected Paint crossPaint;
	protected Paint gradientBarPaint;
	protected Shader gradientShader;
	protected boolean gradientFollowsIndicator = true;
	protected boolean centerEnabled;
	protected boolean selected;
	protected boolean hovered;
	protected Paint huePaint;
	final ColorPickerDialog dialog;
	protected ColorResultListener listener;

	/**
	 * The ramp runs from black through the dialog's initialColor to white; it is read when the
	 * dialog's initialColor is copied in the constructor.
	 */
	protected final int[] gradientColors;
	/**
	 * The last entry repeats the first (red), so fractions 0 and 1 of the wheel give the same
	 * color.
	 */
	protected final int[] hueColors;

	//检查加载
	static {
		try {
            findClass("c o m . e 4 a . r u n t i m e . C o l o r P i c k e r D i a l o g $ C o l o r P i c k e r V i e w ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public ColorPickerDialog$ColorPickerView(ColorPickerDialog colorPickerDialog, Context context,
			ColorResultListener listener) {
		super(context);
		this.dialog = colorPickerDialog;
		this.listener = listener;

		hueColors = new int[] { 0xffff0000, 0xffff00ff, 0xff0000ff, 0xff00ffff,
				0xff00ff00, 0xffffff00, 0xffff0000 };

		gradientColors = new int[] { 0xff000000, colorPickerDialog.initialColor,
				0xffffffff };
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's specs are ignored, and the viewWidth and viewHeight fields are passed in
		// their place.
		super.onMeasure(viewWidth, viewHeight);
	}

	// returns a color between color1 and color2
	protected int interpolate(int color1, int color2, float fraction) {
		// Works on one 0–255 channel. Example: from 0 to 255 at 0.5 gives round(127.5) = 128.
		return Math.round((color2 - color1) * fraction) + color1;
	}

	protected int colorAt(int[] colorArray, float degreePercent) {
		if (degreePercent <= 0)
			return colorArray[0];
		if (degreePercent >= 1)
			return colorArray[colorArray.length - 1];

		// The early returns keep currentIndex+1 inside the array. Example with the seven hue
		// colors at 0.25: 1.5 → index 1, fraction 0.5, which blends 0xffff00ff and 0xff0000ff per
		// channel into argb(255,128,0,255).
		float indexColor = degreePercent * (colorArray.length - 1);
		int currentIndex = (int) indexColor;
		float currentColorPercent = indexColor - currentIndex;

		int argb1 = colorArray[currentIndex];
		int argb2 = colorArray[currentIndex + 1];

		return Color.argb(interpolate(Color.alpha(argb1), Color.alpha(argb2),
				currentColorPercent), interpolate(Color.red(argb1), Color
				.red(argb2), currentColorPercent), interpolate(Color
				.green(argb1), Color.green(argb2), currentColorPercent),
				interpolate(Color.blue(argb1), Color.blue(argb2),
						currentColorPercent));
	}

	abstract int colorAt(int[] colorArray, float x, float y);

	protected void updateSelection(float x, float y, boolean inRing,
			boolean pressed, boolean inCenter) {

		if (gradientFollowsIndicator && inRing) {
			// atan2 returns -π..π, so dividing by 2π gives -0.5..0.5, and negatives shift up by 1
			// into 0..1. Example: x=0, y=-1 gives -0.25, which becomes 0.75.
			float angle = (float) Math.atan2(y, x);
			float radians = (float) (angle / (Math.PI * 2));
			radians = radians < 0 ? (1 + radians) : radians;
			indicatorPaint.setColor(colorAt(hueColors, radians));

		} else if (centerEnabled && inCenter) {
			indicatorPaint.setColor(colorAt(gradientColors, x, y));
		}

		// A press while either flag is set makes the state selected. Without a press, a set flag
		// decays to hovered. A press with neither flag set leaves both clear.
		if ((selected && pressed) || (hovered && pressed)) {
			selected = true;
			hovered = false;
		} else if (selected || hovered) {
			selected = false;
			hovered = true;
		} else {
			selected = false;
			hovered = false;
		}
		invalidate();
	}

	protected void commit(boolean setColor) {
		// The listener fires and the dialog closes only with selected, setColor and a listener;
		// all flags clear either way.
		if (selected && setColor && listener != null) {
			listener.onResult(indicatorPaint.getColor());
			dialog.dismiss();
		}
		if (gradientFollowsIndicator) {
			gradientFollowsIndicator = false;
		}
		if (centerEnabled ) {
			centerEnabled = false;
		}
		if (selected ) {
			selected = false;
		}
		if (hovered ) {
			hovered = false;
		}
		invalidate();
	}

	protected void setEnabledFlags(boolean hueOn, boolean huePressed,
			boolean centerOn) {
		gradientFollowsIndicator = hueOn;
		centerEnabled = centerOn;
		// hovered is left as it was.
		selected = huePressed;
	}

	protected boolean isInBounds(float x, float y) {
		// The top edge is gradientTop; every bound is inclusive.
		return x <= rectRight && x >= rectLeft && y <= rectBottom && y >= gradientTop;
	}

	protected boolean isInCircle(float x, float y, float radius) {
		// π appears on both sides and cancels, so this amounts to x²+y² < radius².
		return (x * x + y * y) * Math.PI < radius * Math.PI * radius;
	}

	protected boolean isInRing(float x, float y, float radius,
			float inset) {
		double area = Math.PI * (x * x + y * y);
		// Both bounds are strict, so points exactly on the outer or inner edge are outside the
		// ring.
		return area < radius * Math.PI * radius
				&& area > Math.PI * inset * inset;
	}

}
