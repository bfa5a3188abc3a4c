package android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the HorizontalListView library widget (not served): an AdapterView that lays its
 * adapter's views out left to right and scrolls them sideways under the finger; a tap on a view is an
 * item click. Its helpers in this package use the members below: HorizontalListDataObserver follows
 * the adapter's data, HorizontalListTouchListener hands touches to gestureDetector.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	boolean dataChanged;
	boolean dataLimitNotified;
	final GestureDetector gestureDetector;
	private final HorizontalListDataObserver observer = new HorizontalListDataObserver(this);
	private ListAdapter adapter;
	private int firstPosition;
	private int firstLeft;
	private View pressedChild;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				pressedChild = childAt(e);
				if (pressedChild != null) {
					pressedChild.setPressed(true);
				}
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				resetTouchState();
				firstLeft -= (int) dx;
				requestLayout();
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				View child = pressedChild;
				resetTouchState();
				if (child != null) {
					int position = firstPosition + indexOfChild(child);
					performItemClick(child, position, adapter.getItemId(position));
				}
				return true;
			}
		});
		gestureDetector.setIsLongpressEnabled(false);
		HorizontalListTouchListener touchListener = new HorizontalListTouchListener();
		touchListener.listView = this;
		setOnTouchListener(touchListener);
	}

	private View childAt(MotionEvent e) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
				return child;
			}
		}
		return null;
	}

	/** Lets go of the view the finger was pressing. */
	void resetTouchState() {
		if (pressedChild != null) {
			pressedChild.setPressed(false);
			pressedChild = null;
		}
	}

	/** Back to the first item, with no views: the next layout builds them afresh. */
	void reset() {
		firstPosition = 0;
		firstLeft = 0;
		removeAllViewsInLayout();
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		reset();
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
		firstPosition = position;
		firstLeft = 0;
		requestLayout();
	}

	@Override
	public int getFirstVisiblePosition() {
		return firstPosition;
	}

	private View make(int position) {
		View child = adapter.getView(position, null, this);
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			child.setLayoutParams(params);
		}
		int widthSpec = params.width > 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		child.measure(widthSpec, MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
		return child;
	}

	/** Every layout builds the views from firstPosition, moved by the scroll, to the right edge. */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		removeAllViewsInLayout();
		int count = adapter == null ? 0 : adapter.getCount();
		if (count == 0) {
			reset();
			return;
		}
		if (dataChanged) {
			firstPosition = Math.min(firstPosition, count - 1);
			dataChanged = false;
		}
		View child = make(firstPosition);
		while (firstLeft + child.getMeasuredWidth() <= 0 && firstPosition < count - 1) {
			firstLeft += child.getMeasuredWidth();
			child = make(++firstPosition);
		}
		while (firstLeft > 0 && firstPosition > 0) {
			child = make(--firstPosition);
			firstLeft -= child.getMeasuredWidth();
		}
		if (firstPosition == 0 && firstLeft > 0) {
			firstLeft = 0;
		}
		int x = firstLeft;
		for (int position = firstPosition; ; ) {
			addViewInLayout(child, -1, child.getLayoutParams(), true);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
			if (x >= getWidth() || ++position >= count) {
				break;
			}
			child = make(position);
		}
	}
}
