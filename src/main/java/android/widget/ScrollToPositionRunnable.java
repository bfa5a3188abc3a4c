/*
 * A Runnable that scrolls its target to position 0 each time it runs.
 */
package android.widget;

class ScrollToPositionRunnable implements Runnable {

	final ListPositionHost target;
	
	ScrollToPositionRunnable(ListPositionHost target) {
		this.target = target;
	}
	
	@Override
	public void run() {
		target.scrollToPosition(0);
	}

}
