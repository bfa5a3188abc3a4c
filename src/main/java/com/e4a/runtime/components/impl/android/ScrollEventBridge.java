/*
 * Adapts the scroll view's FlagListener callback to HorizontalScrollComponent by handing the
 * position and toBottom flag unchanged to 被滚动, which raises the component's scroll event.
 */
package com.e4a.runtime.components.impl.android;

class ScrollEventBridge implements FlagListener {

    final HorizontalScrollComponent listener;

    // Exits the app when this class cannot be resolved by name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . S c r o l l E v e n t B r i d g e ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    ScrollEventBridge(HorizontalScrollComponent listener) {
        this.listener = listener;
    }

    @Override
    public void onFlagChanged(int l, boolean toBottom) {
        // Keeps no state of its own. Every callback reaches the component given at construction.
        listener.被滚动(l, toBottom);
    }

}
