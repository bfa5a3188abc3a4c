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
    private int reported;
    public BaseScrollView(Context context) {
        super(context);
    }

    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the vertical position is forwarded, with whether it has reached the bottom. Each
     * change reports once, however the view was scrolled; ScrollView tells of each frame of a
     * smooth scroll twice.
     */
    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);

        if (scrollListener != null && scrollY != reported) {
            reported = scrollY;
            scrollListener.onScrolled(scrollY, scrollY > 0 && scrollY >= maxScroll());
        }
    }
    /**
     * How far the content can scroll: its height beyond the visible area, 0 when it fits.
     */
    public int maxScroll() {
        if (getChildCount() == 0) return 0;
        return Math.max(0, getChildAt(0).getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /**
     * This replaces any earlier listener. Passing null stops the notifications.
     */
    public void setOnScrollToBottomLintener(ScrollListener listener) {
        scrollListener = listener;
    }
}
