/*
 * A Runnable that asks the wrapped horizontal list view for a new layout pass whenever it runs.
 */
package android.widget;

class HorizontalListLayoutRunnable implements Runnable
{

	final HorizontalListView listView;
	
	HorizontalListLayoutRunnable(HorizontalListView listView) {
		this.listView = listView;
	}
	
	@Override
	public void run() {
		listView.requestLayout();
	}

}
