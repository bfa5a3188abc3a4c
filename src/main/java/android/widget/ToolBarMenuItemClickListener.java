/*
 * Forwards popup menu item clicks to the toolbar's listener and returns its result, or false when
 * no listener is set.
 */
package android.widget;

import android.view.MenuItem;

class ToolBarMenuItemClickListener implements PopupMenu.OnMenuItemClickListener{

	final ToolBar toolBar;
	
	ToolBarMenuItemClickListener(ToolBar toolBar) {
		this.toolBar = toolBar;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		return toolBar.menuItemClickListener != null ? 
				toolBar.menuItemClickListener.onMenuItemClick(item) :
				false;
	}
}
