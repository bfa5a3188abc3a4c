/*
 * Shows the toolbar's overflow menu on click; when there is no menu, the click does nothing.
 */
package android.widget;

import android.view.View;

class ToolBarActionClickListener implements View.OnClickListener {

	final ToolBar toolBar;
	
	ToolBarActionClickListener(ToolBar toolBar) {
		this.toolBar = toolBar;
	}
	
	@Override
	public void onClick(View view) {
		if (toolBar.overflowMenu != null) {
			toolBar.overflowMenu.show();
		}
	}

}
