/*
 * Static helpers for a TextView's text, colour, size, alignment, font family and bold or italic
 * style; each setter calls invalidate after its change. setBold and setItalic both go through
 * applyStyle, which edits one bit of the current typeface's style and keeps its family.
 * setFontFamily replaces the typeface with a plain built-in one, so call it before setBold or
 * setItalic, because the reverse order loses the style. Invalid codes in setGravity and
 * setFontFamily throw before the view is touched.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e8;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class TextViewHelper {
    // 启动自检：按类名加载本类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . T e x t V i e w H e l p e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        // Spaces are stripped so the spaced-out class name in the static block resolves. A failed
        // lookup throws to that block, which exits.
        Class.forName(name.replace(" ", ""));
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
        view.invalidate();
    }

    public static String getText(TextView view) {
        // toString keeps only the characters, so spans such as HTML formatting are not returned.
        return view.getText().toString();
    }

    /**
     * The colour is an ARGB int, so a value with a zero alpha byte makes the text invisible.
     */
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
        view.invalidate();
    }

    public static void setBold(TextView view, boolean isBold) {
        applyStyle(view, isBold, Typeface.BOLD);
    }

    public static void setItalic(TextView view, boolean isItalic) {
        applyStyle(view, isItalic, Typeface.ITALIC);
    }

    /**
     * This returns pixels, while setTextSize below takes scaled sp units. Passing one result to
     * the other changes the size wherever the scale is not 1.
     */
    public static float getTextSize(TextView view) {
        return view.getTextSize();
    }

    public static void setTextSize(TextView view, float size) {
        // setTextSize(float) reads size as sp. At a scale of 2, setTextSize(14) makes getTextSize
        // return 28.
        view.setTextSize(size);
        view.invalidate();
    }

    /**
     * Codes 0–2 set only horizontal alignment. Codes 3–11 form a 3×3 grid: code = 3 + 3*column +
     * row, with columns left/centre/right and rows top/centre/bottom. For example, 10 = 3 + 3*2 +
     * 1 is centre-right. Any other code throws.
     */
    public static void setGravity(TextView view, int alignment) {
        int gravity;
        switch (alignment) {
            case 0:
                gravity = Gravity.LEFT;
                break;
            case 1:
                gravity = Gravity.CENTER_HORIZONTAL;
                break;
            case 2:
                gravity = Gravity.RIGHT;
                break;
            case 3:
                gravity = Gravity.TOP | Gravity.LEFT;
                break;
            case 4:
                gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case 5:
                gravity = Gravity.BOTTOM | Gravity.LEFT;
                break;
            case 6:
                gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                break;
            case 7:
                gravity = Gravity.CENTER;
                break;
            case 8:
                gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
            case 9:
                gravity = Gravity.TOP | Gravity.RIGHT;
                break;
            case 10:
                gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            case 11:
                gravity = Gravity.BOTTOM | Gravity.RIGHT;
                break;
            default:
                // This is thrown before setGravity, so an unknown code leaves the view's alignment
                // unchanged. The exception carries no message.
                throw new IllegalArgumentException();
        }
        view.setGravity(gravity);
        view.invalidate();
    }

    /**
     * Codes 0–3 pick one of the four built-in families; others throw. The built-in typefaces are
     * plain, so this drops any bold or italic set earlier.
     */
    public static void setFontFamily(TextView view, int fontFamily) {
        Typeface typeface;
        switch (fontFamily) {
            case 0:
                typeface = Typeface.DEFAULT;
                break;
            case 1:
                typeface = Typeface.SANS_SERIF;
                break;
            case 2:
                typeface = Typeface.SERIF;
                break;
            case 3:
                typeface = Typeface.MONOSPACE;
                break;
            default:
                // As in setGravity, an unknown code throws before the typeface changes.
                throw new IllegalArgumentException();
        }
        view.setTypeface(typeface);
        view.invalidate();
    }

    public static boolean isBold(TextView view) {
        // A view with no typeface shows the default one, which is neither bold nor italic.
        if (view.getTypeface() == null) {
            return false;
        }
        return view.getTypeface().isBold();
    }

    public static boolean isItalic(TextView view) {
        // The same null rule as isBold applies: a view with no typeface reads as not italic.
        if (view.getTypeface() == null) {
            return false;
        }
        return view.getTypeface().isItalic();
    }

    /**
     * This sets or clears one style bit and keeps the other. For example, bold-italic (3) with
     * ITALIC (2) removed gives 3 & ~2 = 1, bold; adding BOLD to italic gives 2 | 1 = 3.
     */
    private static void applyStyle(TextView view, boolean add, int bitmask) {
        Typeface baseTypeface = view.getTypeface();
        // A view with no typeface starts from the default, so its current style reads as normal.
        if (baseTypeface == null) {
            baseTypeface = Typeface.DEFAULT;
        }

        // The style bits are 0 for normal, 1 for bold, 2 for italic and 3 for both, which match
        // the BOLD and ITALIC masks passed in.
        int currentStyle = baseTypeface.getStyle();
        int retainedStyle = currentStyle & ~bitmask;
        int updatedStyle = add ? (retainedStyle | bitmask) : retainedStyle;

        // Creating from the base typeface keeps its family while only the style changes.
        Typeface updatedTypeface = Typeface.create(baseTypeface, updatedStyle);
        view.setTypeface(updatedTypeface);
        view.invalidate();
    }
}
