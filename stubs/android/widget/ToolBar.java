package android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the tool bar whose listeners are in this package (its library is not served): a row
 * with a navigation button, which calls navigationCallback, and an action button, which opens
 * overflowMenu once one is set (ToolBarMenuItemClickListener hands that menu's item clicks to
 * menuItemClickListener).
 */
public class ToolBar extends LinearLayout {

	PopupMenu overflowMenu;
	PopupMenu.OnMenuItemClickListener menuItemClickListener;
	ViewCallback navigationCallback;

	public ToolBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		ImageButton navigation = new ImageButton(context);
		navigation.setOnClickListener(new ToolBarNavigationClickListener(this));
		addView(navigation);
		ImageButton action = new ImageButton(context);
		action.setOnClickListener(new ToolBarActionClickListener(this));
		addView(action);
	}
}
