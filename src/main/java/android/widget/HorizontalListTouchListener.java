/*
 * Forwards each touch event to the list view's gesture detector; listView must be assigned before
 * any touch arrives.
 */
package android.widget;

import android.view.MotionEvent;
import android.view.View;

class HorizontalListTouchListener implements View.OnTouchListener
{

	HorizontalListView listView;
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return listView.gestureDetector.onTouchEvent(event);
	}

}
