package android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the tool bar whose click listeners are in this package (its library is not served), with
 * the fields they use. Nothing in the app creates one.
 */
public class ToolBar extends LinearLayout {

	PopupMenu overflowMenu;
	PopupMenu.OnMenuItemClickListener menuItemClickListener;
	ViewCallback navigationCallback;

	public ToolBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
