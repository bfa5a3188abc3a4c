package com.bubble.popup.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Stand-in for the bubble popup library's popup, which no registry serves: a PopupWindow holding a
 * RecyclerView in a rounded box outlined in the line colour, placed on one side of its anchor.
 */
public class BubblePopup extends PopupWindow {
    /** Styles: the side of the anchor the bubble opens on. */
    public static final int BELOW = 12, ABOVE = 13, LEFT = 14, RIGHT = 15;
    /** Alignments along the anchor's edge; any other value centres the bubble on the anchor. */
    public static final int ALIGN_START = 688, ALIGN_END = 689;

    private final int style;
    private final int alignment;
    private final int offset;

    BubblePopup(BubblePopupBuilder builder) {
        super(builder.width, builder.height);
        style = builder.style;
        alignment = builder.alignment;
        offset = builder.offset;
        RecyclerView list = new RecyclerView(builder.context);
        list.setLayoutManager(builder.layoutManager);
        list.setAdapter(builder.adapter);
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.WHITE);
        box.setStroke(1, builder.lineColor);
        box.setCornerRadius(builder.cornerRadius);
        list.setBackground(box);
        setContentView(list);
    }

    /** A cancelable bubble closes on a touch outside it and on the back key. */
    public void setCancelable(boolean cancelable) {
        setOutsideTouchable(cancelable);
        setFocusable(cancelable);
    }

    public void show(View anchor) {
        View content = getContentView();
        content.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int width = getWidth() > 0 ? getWidth() : content.getMeasuredWidth();
        int height = getHeight() > 0 ? getHeight() : content.getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int x, y;
        if (style == ABOVE) {
            x = along(at[0], anchor.getWidth(), width);
            y = at[1] - height - offset;
        } else if (style == LEFT) {
            x = at[0] - width - offset;
            y = along(at[1], anchor.getHeight(), height);
        } else if (style == RIGHT) {
            x = at[0] + anchor.getWidth() + offset;
            y = along(at[1], anchor.getHeight(), height);
        } else {
            x = along(at[0], anchor.getWidth(), width);
            y = at[1] + anchor.getHeight() + offset;
        }
        showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, x, y);
    }

    private int along(int start, int anchorSize, int size) {
        if (alignment == ALIGN_START) return start;
        if (alignment == ALIGN_END) return start + anchorSize - size;
        return start + (anchorSize - size) / 2;
    }

    private static int measureSpec(int size) {
        return size > 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
