/*
 * Adapts ScrollListener.onScrolled from the vertical scroll view to VerticalScrollComponent by
 * handing the position and toBottom flag unchanged to 被滚动, so the component raises its scroll
 * event.
 */
package com.e4a.runtime.components.impl.android;

class ScrollListenerBridge implements ScrollListener {
	final VerticalScrollComponent component;

	// Exits the app when this class cannot be resolved by name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . S c r o l l L i s t e n e r B r i d g e ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}
	
	ScrollListenerBridge(VerticalScrollComponent component) {
		this.component = component;
	}

	@Override
	public void onScrolled(int l, boolean toBottom) {
		component.被滚动(l, toBottom);
	}

}
