package com.calvera.draglistview;

import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Rows grow to their size.
 */
public class SecondDecoratorAdapter extends AdapterDecorator {

	/**
	 * Shrinks each new row to 80 percent of its width and height, then scales it back to full size
	 * over DURATION milliseconds.
	 */
	public SecondDecoratorAdapter(BaseAdapter decorated) {
		super(decorated);
	}

	@Override
	protected void animateIn(View row, AbsListView listView) {
		row.setScaleX(0.8f);
		row.setScaleY(0.8f);
		row.animate().scaleX(1f).scaleY(1f).setDuration(DURATION);
	}
}
