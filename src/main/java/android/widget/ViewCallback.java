package android.widget;

import android.view.View;

/**
 * Callback that receives a view.
 */
public interface ViewCallback
{
	
	/**
	 * @param view The View which triggered the callback.
	 */
	abstract void onViewEvent(View view);

}
