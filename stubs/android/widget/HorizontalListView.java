package android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;

/**
 * Stand-in for the HorizontalListView library widget (not served), with only the members its helpers
 * in this package use: HorizontalListDataObserver follows the adapter's data, HorizontalListTouchListener
 * hands touches to gestureDetector. Nothing in the app creates one.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	boolean dataChanged;
	boolean dataLimitNotified;
	final GestureDetector gestureDetector;
	private final HorizontalListDataObserver observer = new HorizontalListDataObserver(this);
	private ListAdapter adapter;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
	}

	/** Lets go of any view the finger was pressing. */
	void resetTouchState() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setPressed(false);
		}
	}

	/** Drops the item views; the next layout builds them afresh. */
	void reset() {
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

	/** The widget keeps no selection. */
	@Override
	public void setSelection(int position) {
	}
}
