/*
 * Provides a drawing surface: createView builds a DrawView, the two paints and the gesture
 * detector, and each drawing method paints onto the DrawView's canvas with the shared paint, then
 * calls invalidate so the result is shown. Points, lines, arcs, scaled images and background fills
 * are painted at once rather than recorded, so later calls cover earlier ones, and clear erases
 * the view's bitmap. Touch input goes through onTouch, which tracks current and previous
 * coordinates and dispatches press, release and move events through EventDispatcher and to the
 * ViewEventHandler, tagged with viewId. createView has to run before any drawing or paint setter,
 * since only it creates the view and paints.
 */
package com.e4a.runtime.components.impl.android.canvas;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.事件监听器;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.impl.android.ViewEventHandler;
import com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e8.PaintColorHelper;
import com.e4a.runtime.events.EventDispatcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CanvasComponent extends BaseViewComponent implements
		View.OnClickListener, View.OnTouchListener, GestureComponent {
	private int viewId;
	private ViewEventHandler eventListener;

	public CanvasComponent(ComponentContainer container) {
		super(container);
	}

	private Paint backgroundPaint;
	private Paint paint;
	private GestureDetector gestureDetector;

	/**
	 * Fires 被单击 through EventDispatcher on every click, but calls the listener only after
	 * setEventListener has set eventEnabled.
	 */
	public void onClick(View v) {
		fireClick();
		if (eventEnabled) {
			eventListener.被单击(viewId);
		}
	}

	/**
	 * Returns false so the touch is not consumed and the view's own handling, including the click
	 * listener set in createView, still runs.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		// Saves the last point before reading the new one, so a move reports the segment between
		// them: a previous point (10,20) and an event at (15,26) give move arguments 10, 20, 15,
		// 26.
		prevX = curX;
		prevY = curY;
		curX = (int) event.getX();
		curY = (int) event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			prevX = curX;
			prevY = curY;
			firePress(curX, curY);
			if (eventListener != null) {
				eventListener.被按下(viewId, curX, curY);
			}
			break;

		case MotionEvent.ACTION_UP:
			prevX = curX;
			prevY = curY;
			fireRelease(curX, curY);
			if (eventListener != null) {
				eventListener.被弹起(viewId, curX, curY);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			fireMove(prevX, prevY, curX, curY);
			if (eventEnabled) {
				eventListener.被移动(viewId, prevX, prevY, curX, curY);
			}

			break;
		}
		// Every event, whatever its action, is also fed to the gesture detector built in
		// createView.
		gestureDetector.onTouchEvent(event);
		return false;
	}

	private int curX;
	private int curY;
	private int prevX;
	private int prevY;

	@Override
	protected View createView() {
		DrawView drawView = new DrawView(this, mainActivity.getContext());
		drawView.setOnClickListener(this);
		drawView.setFocusable(true);
		this.backgroundPaint = new Paint();
		// The drawing paint is antialiased with a one-pixel stroke until setFontSize changes it;
		// the background paint is kept apart so a background fill does not change the drawing
		// colour.
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.paint.setStrokeWidth(1F);
		this.gestureDetector = new GestureDetector(new GestureListener(
				CanvasComponent.this));
		drawView.setOnTouchListener(this);
		return drawView;
	}

	private int color = 0xffffffff;
	private Typeface typeface = null;

	/**
	 * The surface size starts at the wallpaper's desired minimum dimensions until a size setter
	 * replaces it.
	 */
	private int width = mainActivity.getContext()
			.getWallpaperDesiredMinimumWidth();
	private int height = mainActivity.getContext()
			.getWallpaperDesiredMinimumHeight();

	/**
	 * Keeps the stored width and resizes the DrawView to it with the new height.
	 */
	@Override
	public void setHeight(int height) {
		this.height = height;
		DrawView drawView = (DrawView) getView();
		drawView.resize(width, height);
		drawView.invalidate();
	}

	@Override
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
		DrawView drawView = (DrawView) getView();
		drawView.resize(width, height);
		drawView.invalidate();
	}

	public void fireMove(int prevX, int prevY, int curX, int curY) {
		EventDispatcher.dispatch(this, "被移动", prevX, prevY, curX, curY);
	}

	public void fireGesture(int gesture) {
		EventDispatcher.dispatch(this, "触摸手势", gesture);
	}

	private int style;

	@Override
	public void clear() {
		// Erasing to transparent removes every pixel drawn so far, including a fill from 背景颜色.
		DrawView drawView = (DrawView) getView();
		drawView.bitmap.eraseColor(Color.TRANSPARENT);
		drawView.invalidate();
	}

	private float fontSize;

	@Override
	public void setStrokeWidth2(float fontsize) {
		// Text size is scaled through RuntimeBridge only once it is ready; fontSize keeps the
		// unscaled value either way.
		if (RuntimeBridge.isReady()) {
			paint.setTextSize(RuntimeBridge.scaleValue(fontsize));
		} else
			paint.setTextSize(fontsize);
		this.fontSize = fontsize;
	}

	@Override
	public void setTapSensitivity(int tapSensitivity) {
		// Sets the surface width from the argument and resizes with the stored height, so 300 with
		// a stored height of 500 gives a 300 by 500 surface.
		width = tapSensitivity;
		DrawView drawView = (DrawView) getView();
		drawView.resize(width, height);
		drawView.invalidate();
	}

	private String text = "";

	@Override
	public void setPosition(int x, int y) {
		DrawView drawView = (DrawView) getView();
		// Draws a single point at (x, y); its size follows the stroke width set by setFontSize.
		drawView.canvas.drawPoint(x, y, paint);
		drawView.invalidate();
	}

	@Override
	public void setBounds(int xMin, int yMin, int xMax, int yMax) {
		DrawView drawView = (DrawView) getView();
		// Draws a line from (xMin, yMin) to (xMax, yMax) with the current paint and style.
		drawView.canvas.drawLine(xMin, yMin, xMax, yMax, paint);
		drawView.invalidate();
	}

	private int strokeWidth;

	@Override
	public void setBoundsAnimated(int xMin, int yMin, int xMax, int yMax,
			float startAngle, float sweepAngle, boolean useCenter) {
		DrawView drawView = (DrawView) getView();
		// xMax and yMax are the width and height of the oval's bounds
		RectF oval = new RectF();
		oval.left = xMin;
		oval.top = yMin;
		// For xMin 10 and xMax 100 the oval spans x 10 to 110; angles are in degrees, clockwise
		// from the positive x-axis.
		oval.right = xMin + xMax;
		oval.bottom = yMin + yMax;
		drawView.canvas.drawArc(oval, startAngle, sweepAngle, useCenter, paint);
		drawView.invalidate();
	}

	/**
	 * Draws the image at path stretched to fill the rectangle at (x, y) of the given width and
	 * height; an empty path, a missing file or data that is not an image draws nothing.
	 */
	@Override
	public void drawText(String path, int x, int y, int width, int height) {
		try {
			if (path.length() > 0) {
				// Absolute paths come from the file system, other names from the assets
				if (path.startsWith("/")) {
					if (!new File(path).exists()) {
						return;
					}
					Bitmap bitmap = BitmapFactory.decodeFile(path);
					// A file that is not an image draws nothing either.
					if (bitmap == null) {
						return;
					}
					Rect dst = new Rect();
					dst.left = x;
					dst.top = y;
					// With a null source rectangle the whole image is stretched into dst, so x 10
					// and width 50 give left 10 and right 60.
					dst.right = x + width;
					dst.bottom = y + height;
					DrawView drawView = (DrawView) getView();
					drawView.canvas.drawBitmap(bitmap, null, dst, paint);
					drawView.invalidate();

				} else {
					// Opening a missing asset throws IOException, which is caught at the end, so
					// nothing is drawn.
					InputStream in = mainActivity
							.getContext().getResources().getAssets()
							.open(path);
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// An asset that is not an image draws nothing.
					if (bitmap == null) {
						return;
					}
					Rect dst = new Rect();
					dst.left = x;
					dst.top = y;
					dst.right = x + width;
					dst.bottom = y + height;
					DrawView drawView = (DrawView) getView();
					drawView.canvas.drawBitmap(bitmap, null, dst, paint);
					drawView.invalidate();

				}
			}

		} catch (IOException e) {

		}
	}

	/**
	 * Set only by setEventListener; it guards the click and move calls to eventListener.
	 */
	private boolean eventEnabled = false;

	// 设置事件监听器，回调时带上ID标识
	public void setEventListener(事件监听器 listener) {
		// The listener has to be a ViewEventHandler, or this cast throws ClassCastException.
		eventListener = (ViewEventHandler) listener;
		eventEnabled = true;
	}

	/**
	 * The same id becomes the view's Android id and the viewId passed in every listener call.
	 */
	public void setId2(int id) {
		getView().setId(id);
		viewId = id;
	}

	public void fireClick() {
		EventDispatcher.dispatch(this, "被单击");
	}

	public void fireRelease(int curX, int curY) {
		EventDispatcher.dispatch(this, "被弹起", curX, curY);
	}

	public void firePress(int curX, int curY) {
		EventDispatcher.dispatch(this, "被按下", curX, curY);
	}

	@Override
	public void setFontSize(int fontSize) {
		// A value of 0 is stored as 1, so the stroke stays one pixel wide instead of Android's
		// hairline mode.
		if (fontSize == 0) {
			paint.setStrokeWidth(1F);
			strokeWidth = 1;
		} else {
			paint.setStrokeWidth(fontSize);
			strokeWidth = fontSize;
		}
	}

	@Override
	public void setStyle(int style) {
		// Only 1 selects FILL; every other value, 0 included, draws outlines.
		if (style == 1) {
			paint.setStyle(Paint.Style.FILL);
		} else {
			paint.setStyle(Paint.Style.STROKE);
		}
		this.style = style;
	}

	@Override
	public void setColor(int color) {
		PaintColorHelper.setArgbColor(paint, color);
	}

	@Override
	public int 背景颜色() {
		return PaintColorHelper.getArgbColor(this.backgroundPaint);
	}

	@Override
	public void 背景颜色(int value) {
		PaintColorHelper.setArgbColor(this.backgroundPaint, value);
		DrawView drawView = (DrawView) getView();
		// drawPaint fills the whole canvas, covering everything already drawn.
		drawView.canvas.drawPaint(this.backgroundPaint);
		drawView.invalidate();
	}

}
