/*
 * Routes one row's browser callbacks to the list view component, each prefixed with the row index
 * fixed at construction. Every method is a one-line forward, so the behaviour lives in the owner.
 * A static block loads the class by its name with the spaces removed and exits the process if
 * loading fails.
 */
package com.e4a.runtime.components.impl.android.listview;

import com.e4a.runtime.support.IntHolder;
import com.plugin.core.json.BrowserListener;

/**
 * Adapts browser events for one row into owner calls, putting the row index first. Several
 * interface methods map to differently named owner methods, for example setIntPair reports a
 * finished draw with width and height.
 */
class RowBrowserListener implements BrowserListener {
	final ListViewComponent owner;
	final int index;

	// Exits if this class cannot be resolved under its original name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t v i e w . R o w B r o w s e r L i s t e n e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	RowBrowserListener(ListViewComponent owner , int index){
		this.owner = owner;
		this.index = index;
	}
	
	@Override
	public void setStringValue(String text) {
		owner.onBrowserLoadStarted(index, text);
	}

	@Override
	public void setIntValue(int val) {
		owner.onBrowserProgressChanged(index, val);
	}

	@Override
	public void setIntPair(int w, int h) {
		owner.onBrowserDrawFinished(index, w, h);
	}

	@Override
	public void setIndexedString(int i, String s) {
		// i and s keep their order and come after the row index.
		owner.onBrowserLoadFailed(index, i, s);
	}

	@Override
	public void setString(String url) {
		owner.onBrowserImageLongPress(index, url);
	}

	@Override
	public void requestCallback(String path, IntHolder flag) {
		// The holder is handed through unchanged so the owner can write its navigation decision
		// back to the caller.
		owner.onBrowserNavigating(index , path, flag);
	}

	@Override
	public void invokeWithArgs(String name, String arg1, String arg2, int n) {
		// All four arguments keep their order and come after the row index.
		owner.onBrowserInputClicked(index , name , arg1 , arg2 , n);
	}

	@Override
	public void notifyFirst(String text) {
		// notifyFirst, notifySecond and notifyThird map to load finished, download started and
		// interface event, in that order, which their names do not show.
		owner.onBrowserLoadFinished(index, text);
	}

	@Override
	public void notifySecond(String text) {
		owner.onBrowserDownloadStarted(index, text);
	}

	@Override
	public void notifyThird(String text) {
		owner.onBrowserInterfaceEvent(index, text);
	}

}
