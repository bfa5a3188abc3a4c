/*
 * A Runnable that asks the wrapped horizontal list view for a new layout pass whenever it runs.
 */
package android.widget;

class HorizontalListRequestLayoutRunnable implements Runnable
{

	final HorizontalListView listView;
	
	HorizontalListRequestLayoutRunnable (HorizontalListView listView) {
		this.listView = listView;
	}
	
	@Override
	public void run() {
		listView.requestLayout();
	}

}
