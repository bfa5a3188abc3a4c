/*
 * Decorators form a chain in which only getView adds behaviour; everything else goes straight to
 * the wrapped adapter. Rows are not animated until onAttach has set listView, and onAttach passes
 * the list down so inner decorators animate too. When stacked decorators are all attached, each
 * applies its own animateIn to the same row in turn, innermost first.
 */
package com.calvera.draglistview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Shows the rows of another adapter (the ItemListAdapter or another decorator) and brings each row in
 * with an animation the first time the list it is attached to shows it; subclasses say how a row comes
 * in. Data changes, observers and swaps go to the wrapped adapter.
 */
public abstract class AdapterDecorator extends BaseAdapter implements DynamicListView.Swappable {

	/**
	 * Animation length in milliseconds, passed to setDuration by every subclass.
	 */
	static final long DURATION = 300;

	private final BaseAdapter decorated;
	private AbsListView listView;
	/**
	 * Highest position animated so far; -1 means none, so position 0 is the first to animate. It
	 * only grows, so rows at or below it never animate again, even after a drag reorders items.
	 */
	private int lastAnimated = -1;

	protected AdapterDecorator(BaseAdapter decorated) {
		this.decorated = decorated;
	}

	/** Ties this decorator, and the ones it wraps, to the list that shows it. */
	public void onAttach(AbsListView listView) {
		this.listView = listView;
		if (decorated instanceof AdapterDecorator) {
			((AdapterDecorator) decorated).onAttach(listView);
		}
	}

	/** Sets the row's starting look and animates it to its place in the list. */
	protected abstract void animateIn(View row, AbsListView listView);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = decorated.getView(position, convertView, parent);
		// For example, with rows 0 to 7 already shown, lastAnimated is 7: scrolling to row 8
		// animates it, and scrolling back to row 3 does not.
		if (listView != null && position > lastAnimated) {
			lastAnimated = position;
			animateIn(row, listView);
		}
		return row;
	}

	@Override
	public int getCount() {
		return decorated.getCount();
	}

	@Override
	public Object getItem(int position) {
		return decorated.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return decorated.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return decorated.hasStableIds();
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		decorated.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		decorated.unregisterDataSetObserver(observer);
	}

	@Override
	public void notifyDataSetChanged() {
		decorated.notifyDataSetChanged();
	}

	/**
	 * The wrapped adapter must implement Swappable, or this cast throws ClassCastException.
	 */
	@Override
	public void swapItems(int first, int second) {
		((DynamicListView.Swappable) decorated).swapItems(first, second);
	}
}
