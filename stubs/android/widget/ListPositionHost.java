package android.widget;

/**
 * Stand-in (the widget library behind this package's helpers is not served): a list that
 * ScrollToPositionRunnable scrolls to a position.
 */
public interface ListPositionHost {

	void scrollToPosition(int position);
}
