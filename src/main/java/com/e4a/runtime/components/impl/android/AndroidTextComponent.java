/*
 * Maps a component's text properties onto its TextView. The view comes from getView and is cast
 * again on each call. Setters for text, alignment, bold, italic, typeface and colour go through
 * TextViewHelper. Alignment, typeface, alpha and colour are also kept in fields, so their getters
 * return the last value set and never read the view. Text, bold and italic are read back from the
 * view. A subclass whose view is not a TextView makes every call here throw ClassCastException.
 */
package com.e4a.runtime.components.impl.android;

import android.widget.TextView;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.TextComponent;
import com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e8.TextViewHelper;

/**
 * Base of the components whose view is a TextView (button, label, checkbox, edit box). 标题 and 内容
 * both are the view's text; the font size stays with each subclass.
 */
public abstract class AndroidTextComponent extends BaseViewComponent implements TextComponent {

    /**
     * Alignment and typeface start at 0 and change only when their setters run.
     */
    private int alignment;
    private int typeface;
    /**
     * These defaults are what the getters return before any setter runs. They are never pushed to
     * the view by this class.
     */
    private int alpha = 255;
    private int textColor = 0xFF000000;

    protected AndroidTextComponent(ComponentContainer container) {
        super(container);
    }

    /**
     * The view is cast on every call, so a view that is not a TextView fails here.
     */
    private TextView textView() {
        return (TextView) getView();
    }

    @Override
    public void 标题(String text) {
        TextViewHelper.setText(textView(), text);
    }

    @Override
    public String 标题() {
        return TextViewHelper.getText(textView());
    }

    @Override
    public void 内容(String text) {
        // 内容 and 标题 share one text, so setting either one replaces the other.
        标题(text);
    }

    @Override
    public String 内容() {
        return 标题();
    }

    @Override
    public void 对齐方式(int alignment) {
        TextViewHelper.setGravity(textView(), alignment);
        this.alignment = alignment;
    }

    @Override
    public int 对齐方式() {
        return alignment;
    }

    @Override
    public void 粗体(boolean bold) {
        TextViewHelper.setBold(textView(), bold);
    }

    @Override
    public boolean 粗体() {
        return TextViewHelper.isBold(textView());
    }

    @Override
    public void 斜体(boolean italic) {
        TextViewHelper.setItalic(textView(), italic);
    }

    @Override
    public boolean 斜体() {
        return TextViewHelper.isItalic(textView());
    }

    @Override
    public void FontTypeface(int typeface) {
        TextViewHelper.setFontFamily(textView(), typeface);
        this.typeface = typeface;
    }

    @Override
    public int FontTypeface() {
        return typeface;
    }

    /** 0 is fully transparent, 255 opaque. */
    @Override
    public void 透明度(int alpha) {
        // Example: 128 gives 128 / 255, about 0.502. Values outside 0..255 are passed on unclamped
        // and stored as given.
        getView().setAlpha(alpha / 255f);
        this.alpha = alpha;
    }

    @Override
    public int 透明度() {
        return alpha;
    }

    @Override
    public void 字体颜色(int color) {
        TextViewHelper.setTextColor(textView(), color);
        textColor = color;
    }

    @Override
    public int 字体颜色() {
        return textColor;
    }
}
