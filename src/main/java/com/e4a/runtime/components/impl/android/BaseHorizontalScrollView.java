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
    private int reported;
    public BaseHorizontalScrollView(Context context) {
        super(context);
    }

    public BaseHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the horizontal position is forwarded, with whether it has reached the right edge. Each
     * change reports once, however the view was scrolled; HorizontalScrollView tells of each frame
     * of a smooth scroll twice.
     */
    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);

        if (scrollListener != null && scrollX != reported) {
            reported = scrollX;
            scrollListener.onFlagChanged(scrollX, scrollX > 0 && scrollX >= maxScroll());
        }
    }

    /**
     * How far the content can scroll: its width beyond the visible area, 0 when it fits.
     */
    public int maxScroll() {
        if (getChildCount() == 0) return 0;
        return Math.max(0, getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    /**
     * This replaces any earlier listener. Passing null stops the notifications.
     */
    public void setOnScrollToBottomLintener(FlagListener listener) {
        scrollListener = listener;
    }
}
