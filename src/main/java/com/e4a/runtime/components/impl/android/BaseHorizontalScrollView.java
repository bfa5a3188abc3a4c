package com.e4a.runtime.components.impl.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class BaseHorizontalScrollView extends HorizontalScrollView {

    static {
        // If the named class cannot be loaded, the whole process exits here instead of this class
        // failing to initialise.
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . B a s e H o r i z o n t a l S c r o l l V i e w ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }


    private FlagListener scrollListener;
    public BaseHorizontalScrollView(Context context) {
        super(context);
    }

    public BaseHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the horizontal position is forwarded. clampedX is true when scrollX was held at a
     * scroll boundary, so the listener can tell when an edge has been reached.
     */
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        if (scrollListener != null) {
            scrollListener.onFlagChanged(scrollX, clampedX);
        }
    }

    /**
     * This replaces any earlier listener. Passing null stops the notifications.
     */
    public void setOnScrollToBottomLintener(FlagListener listener) {
        scrollListener = listener;
    }
}
