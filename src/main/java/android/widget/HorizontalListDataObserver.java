/*
 * Relays adapter events to the list view. A change marks the data as changed, clears its limit
 * flag and touch state, and requests a new layout. Invalidation calls reset instead of marking a
 * change.
 */
package android.widget;

import android.database.DataSetObserver;

class HorizontalListDataObserver extends DataSetObserver
{

	final HorizontalListView listView;
	
	HorizontalListDataObserver(HorizontalListView listView) {
		super();
		this.listView = listView;
	}
	
	@Override
	public void onChanged()
	{
		listView.dataChanged = true;
		listView.dataLimitNotified = false;
		listView.resetTouchState();
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public void onInvalidated()
	{
		listView.dataLimitNotified = false;
		listView.resetTouchState();
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}

}
