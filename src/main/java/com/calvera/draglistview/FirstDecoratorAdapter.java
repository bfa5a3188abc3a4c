/*
 * Sets each new row fully transparent and animates its alpha to opaque over DURATION milliseconds,
 * the first time the list shows it.
 */
package com.calvera.draglistview;

import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Rows fade in.
 */
public class FirstDecoratorAdapter extends AdapterDecorator {

	public FirstDecoratorAdapter(BaseAdapter decorated) {
		super(decorated);
	}

	@Override
	protected void animateIn(View row, AbsListView listView) {
		row.setAlpha(0f);
		row.animate().alpha(1f).setDuration(DURATION);
	}
}
