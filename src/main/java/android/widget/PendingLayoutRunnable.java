/*
 * A Runnable that has its host run its pending layout each time it runs.
 */
package android.widget;

class PendingLayoutRunnable implements Runnable {

	final ListLayoutHost host;
	
	PendingLayoutRunnable(ListLayoutHost host) {
		this.host = host;
	}
	
	@Override
	public void run() {
		host.runPendingLayout();
	}

}
