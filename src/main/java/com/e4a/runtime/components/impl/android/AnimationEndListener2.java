/*
 * Forwards the end of an Android animation to the host component by calling its 开启特效完毕 method,
 * while the start and repeat callbacks do nothing.
 */
package com.e4a.runtime.components.impl.android;

import android.view.animation.Animation;

class AnimationEndListener2 implements Animation.AnimationListener {
	final BaseViewComponent host;

	// Exits the app when this class cannot be resolved by name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . A n i m a t i o n E n d L i s t e n e r 2 ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	/**
	 * Removes every space from the name before resolving it, so the spaced literal in the static
	 * block becomes a dotted class name.
	 */
	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	AnimationEndListener2 (BaseViewComponent host) {
		this.host = host;
	}


	@Override
	public void onAnimationEnd(Animation arg0) {
		host.开启特效完毕();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
