/*
 * Scrolls a horizontal scroll view to its rightmost position when run, so
 * HorizontalScrollComponent.滚动到右边 can post the jump to a Handler and have it run after work
 * already queued.
 */
package com.e4a.runtime.components.impl.android;

import android.view.View;
import android.widget.HorizontalScrollView;

class ScrollRightRunnable implements Runnable {
    final HorizontalScrollComponent owner;
    final HorizontalScrollView view;

    // Exits the app when this class cannot be resolved by name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . S c r o l l R i g h t R u n n a b l e ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    ScrollRightRunnable(HorizontalScrollComponent owner, HorizontalScrollView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        // FOCUS_RIGHT makes fullScroll jump to the very end of the content rather than move by one
        // page.
        view.fullScroll(View.FOCUS_RIGHT);
    }
}
