/*
 * Passes the clicked view to the toolbar's navigation callback; when that callback is null,
 * nothing happens.
 */
package android.widget;

import android.view.View;

class ToolBarNavigationClickListener implements View.OnClickListener {

	final ToolBar toolBar;
	
	ToolBarNavigationClickListener(ToolBar toolBar) {
		this.toolBar = toolBar;
	}
	
	@Override
	public void onClick(View view) {
		if (toolBar.navigationCallback != null) {
			toolBar.navigationCallback.onViewEvent(view);
		}
	}

}
