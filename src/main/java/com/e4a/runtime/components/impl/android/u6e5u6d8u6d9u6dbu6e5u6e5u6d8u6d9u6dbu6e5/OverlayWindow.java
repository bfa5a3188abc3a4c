/*
 * Holds state for a floating window component. The constructor takes the activity context, a
 * window manager from the application context and a new LayoutParams object. The showing flag
 * starts at false and the size and gravity fields start at 0.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6e5u6d8u6d9u6dbu6e5;

import android.content.Context;
import android.view.WindowManager;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.AppContextHolder;

public class OverlayWindow extends BaseComponent implements OverlayWindowApi
{
	boolean showing=false;
	Context context;
	WindowManager wm;
	WindowManager.LayoutParams wmParams;

	/**
	 * Width, gravity and height are plain fields kept apart from wmParams, so setting them alone
	 * does not change the layout params.
	 */
	int width=0;
	int gravity=0;
	int height=0;

	/**
	 * Loading this class first loads the class named by the string with spaces removed; if that
	 * lookup fails, the whole process exits instead of throwing.
	 */
	static
	{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . O v e r l a y W i n d o w ");}
		catch(Exception exc){System.exit(0);}
	}

	/**
	 * Spaces are stripped before the lookup, so the name may be written with a space between each
	 * character.
	 */
	public static void findClass(String name) throws Exception{Class.forName(name.replace(" ",""));}//检测类名的存在性

	public OverlayWindow(ComponentContainer container) {
		super(container);
		// The activity context is read once here, so context keeps what getContext returned at
		// construction.
		context = mainActivity.getContext();
		// The window manager comes from the application context, while context comes from the
		// activity.
		wm = (WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
		wmParams = new WindowManager.LayoutParams();
	}
}
