package com.e4a.runtime.components.impl.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BaseScrollView extends ScrollView {

    static {
        // If the named class cannot be loaded, the whole process exits here instead of this class
        // failing to initialise.
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . B a s e S c r o l l V i e w ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }
    private ScrollListener scrollListener;
    public BaseScrollView(Context context) {
        super(context);
    }

    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the vertical position is forwarded. clampedY is true when scrollY was held at a scroll
     * boundary, so the listener can tell when the top or bottom has been reached.
     */
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        if (scrollListener != null) {
            scrollListener.onScrolled(scrollY,clampedY);
        }
    }
    /**
     * This replaces any earlier listener. Passing null stops the notifications.
     */
    public void setOnScrollToBottomLintener(ScrollListener listener) {
        scrollListener = listener;
    }
}
