package android.widget;

/**
 * Stand-in (the widget library behind this package's helpers is not served): what holds a pending
 * layout that PendingLayoutRunnable runs later.
 */
public interface ListLayoutHost {

	void runPendingLayout();
}
