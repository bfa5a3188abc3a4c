package com.bubble.popup.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for the bubble popup library's builder, which no registry serves: it collects the
 * settings the bubble menu (menu/MenuComponentImpl) gives and builds a BubblePopup from them.
 */
public class BubblePopupBuilder {
    final Context context;
    int width;
    int height;
    int style;
    int lineColor;
    int alignment;
    float cornerRadius;
    int offset;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;

    public BubblePopupBuilder(Context context) {
        this.context = context;
    }

    /** Width and height in pixels, or a ViewGroup.LayoutParams size (WRAP_CONTENT). */
    public BubblePopupBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public BubblePopupBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    /** The side of the anchor the bubble opens on: BubblePopup.BELOW, ABOVE, LEFT or RIGHT. */
    public BubblePopupBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public BubblePopupBuilder setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    /** BubblePopup.ALIGN_START or ALIGN_END along the anchor's edge; anything else centres it. */
    public BubblePopupBuilder setAlignment(int alignment) {
        this.alignment = alignment;
        return this;
    }

    public BubblePopupBuilder setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    /** The gap in pixels between the anchor and the bubble. */
    public BubblePopupBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public BubblePopupBuilder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public BubblePopupBuilder setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public BubblePopup build() {
        return new BubblePopup(this);
    }
}
