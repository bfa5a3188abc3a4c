/*
 * Everything happens in dispatchTouchEvent. A down event records the point and schedules startDrag
 * after the long-press timeout, and moving past the touch slop first cancels it. While
 * mobilePosition holds a valid position, move events go to dragTo and up or cancel goes to
 * endDrag. layoutChildren keeps the dragged item's row hidden across relayouts, and dispatchDraw
 * paints the floating picture over all children.
 */
package com.calvera.draglistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * A ListView whose rows are dragged to a new place: press and hold a row, move it up or down and let
 * go. While it is held, a picture of the row follows the finger and its own place stays empty; each
 * time the picture's middle passes the edge of the next row, the two items change places in the
 * adapter, which must be Swappable.
 */
public class DynamicListView extends ListView {

	/** An adapter whose items can change places. */
	public interface Swappable {
		void swapItems(int first, int second);
	}

	private final Runnable startDrag = new Runnable() {
		@Override
		public void run() {
			startDrag();
		}
	};
	private final int touchSlop;
	private int downX;
	private int downY;
	/**
	 * Distance from the row's top to the press point. Pressing at y=120 on a row whose top is at
	 * 100 gives 20, so a move to y=150 puts the picture's top at 130, keeping it under the finger.
	 */
	private int grabOffset;
	/**
	 * Adapter position of the dragged item, or INVALID_POSITION when no drag is active;
	 * dispatchTouchEvent uses it to choose between dragging and normal list handling.
	 */
	private int mobilePosition = INVALID_POSITION;
	private BitmapDrawable hover;

	public DynamicListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) event.getX();
			downY = (int) event.getY();
			// Until the delay passes, events still go on to ListView, so taps and scrolls behave
			// normally.
			postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
			break;
		case MotionEvent.ACTION_MOVE:
			if (mobilePosition != INVALID_POSITION) {
				dragTo((int) event.getY());
				return true;
			}
			if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
				// Movement beyond the slop on either axis counts as a scroll or swipe, so the
				// pending drag start is dropped.
				removeCallbacks(startDrag);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(startDrag);
			if (mobilePosition != INVALID_POSITION) {
				endDrag();
				// The release is consumed so ListView, already sent a cancel by startDrag, sees
				// nothing of the drag's end.
				return true;
			}
			break;
		}
		return super.dispatchTouchEvent(event);
	}

	/** The press has been held: the row under it is picked up, and the list and row forget the press. */
	private void startDrag() {
		int position = pointToPosition(downX, downY);
		if (position == INVALID_POSITION || !(getAdapter() instanceof Swappable)) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		// The synthetic cancel makes ListView drop its pressed, click and scroll state for this
		// gesture. It goes through super, so it skips this class's own handling.
		MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, downX, downY, 0);
		super.dispatchTouchEvent(cancel);
		cancel.recycle();
		// Child index is the adapter position minus the first visible position; for example,
		// position 12 with 10 first visible is child 2.
		View row = getChildAt(position - getFirstVisiblePosition());
		Bitmap picture = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
		row.draw(new Canvas(picture));
		hover = new BitmapDrawable(getResources(), picture);
		hover.setBounds(row.getLeft(), row.getTop(), row.getRight(), row.getBottom());
		grabOffset = downY - row.getTop();
		mobilePosition = position;
		row.setVisibility(INVISIBLE);
		invalidate();
	}

	private void dragTo(int y) {
		Rect bounds = hover.getBounds();
		hover.setBounds(bounds.left, y - grabOffset, bounds.right, y - grabOffset + bounds.height());
		int middle = hover.getBounds().centerY();
		Swappable items = (Swappable) getAdapter();
		View next;
		// Swaps downward while the next visible row's top lies above the picture's centre, one
		// swap per crossed row. For example, with the item at position 3 and the next row spanning
		// 400 to 500, a centre at 401 swaps items 3 and 4 and sets mobilePosition to 4. getChildAt
		// returns null past the last visible child, which stops the loop.
		while ((next = getChildAt(mobilePosition + 1 - getFirstVisiblePosition())) != null && middle > next.getTop()) {
			items.swapItems(mobilePosition, mobilePosition + 1);
			mobilePosition++;
		}
		while ((next = getChildAt(mobilePosition - 1 - getFirstVisiblePosition())) != null && middle < next.getBottom()) {
			items.swapItems(mobilePosition, mobilePosition - 1);
			mobilePosition--;
		}
		invalidate();
	}

	private void endDrag() {
		// The row may have scrolled out of view, so getChildAt can return null; layoutChildren
		// shows it again on the next layout, because mobilePosition is reset here.
		View row = getChildAt(mobilePosition - getFirstVisiblePosition());
		if (row != null) {
			row.setVisibility(VISIBLE);
		}
		mobilePosition = INVALID_POSITION;
		hover = null;
		invalidate();
	}

	/** Rows are bound afresh after a swap: the one in the dragged item's place stays empty. */
	@Override
	protected void layoutChildren() {
		super.layoutChildren();
		for (int i = 0; i < getChildCount(); i++) {
			// Rows are rebound by position after notifyDataSetChanged, so hiding by index here
			// hides whichever child now shows the dragged item.
			getChildAt(i).setVisibility(getFirstVisiblePosition() + i == mobilePosition ? INVISIBLE : VISIBLE);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (hover != null) {
			hover.draw(canvas);
		}
	}
}
