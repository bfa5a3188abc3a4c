/*
 * Starts each new row one list width to the left, off screen, and slides its translationX back to
 * zero over DURATION milliseconds.
 */
package com.calvera.draglistview;

import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Rows come in from the left.
 */
public class FourthDecoratorAdapter extends AdapterDecorator {

	public FourthDecoratorAdapter(BaseAdapter decorated) {
		super(decorated);
	}

	@Override
	protected void animateIn(View row, AbsListView listView) {
		row.setTranslationX(-listView.getWidth());
		row.animate().translationX(0f).setDuration(DURATION);
	}
}
