/*
 * Binds a List to single-line text rows. getView reuses the recycled TextView or inflates
 * simple_list_item_1, attaches the row listener only when it inflates, and shows String.valueOf of
 * the item. swapItems reorders the caller's own list in place, then notifies observers so the list
 * rebinds its rows.
 */
package com.calvera.draglistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * The list's items, one text row each; taps on a row go to the given listener. Items change places
 * when a row is dragged (swapItems).
 */
public class ItemListAdapter extends BaseAdapter implements DynamicListView.Swappable {

	private final Context context;
	private final View.OnClickListener rowListener;
	private final List<?> items;

	public ItemListAdapter(Context context, View.OnClickListener rowListener, List<?> items) {
		this.context = context;
		this.rowListener = rowListener;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids follow the item, not its position, so they stay the same across a swap. Equal items
		// share an id, and a null item throws NullPointerException.
		return items.get(position).hashCode();
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) convertView;
		if (row == null) {
			row = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
			row.setOnClickListener(rowListener);
		}
		row.setText(String.valueOf(items.get(position)));
		return row;
	}

	@Override
	public void swapItems(int first, int second) {
		// A list that cannot be modified throws UnsupportedOperationException here.
		Collections.swap(items, first, second);
		notifyDataSetChanged();
	}
}
