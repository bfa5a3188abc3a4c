package com.calvera.draglistview;

import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Rows come up from the bottom of the list.
 */
public class ThirdDecoratorAdapter extends AdapterDecorator {

	/**
	 * Moves each new row down by the list's full height, below its visible area, then slides it up
	 * into place over DURATION milliseconds.
	 */
	public ThirdDecoratorAdapter(BaseAdapter decorated) {
		super(decorated);
	}

	@Override
	protected void animateIn(View row, AbsListView listView) {
		row.setTranslationY(listView.getHeight());
		row.animate().translationY(0f).setDuration(DURATION);
	}
}
