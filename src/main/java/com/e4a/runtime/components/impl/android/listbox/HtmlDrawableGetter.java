/*
 * Resolves image sources found in HTML text to drawables from the main activity's resources,
 * treating each source string as a numeric resource id.
 */
package com.e4a.runtime.components.impl.android.listbox;

import com.e4a.runtime.android.mainActivity;

// HTML 图片获取器
class HtmlDrawableGetter implements android.text.Html.ImageGetter {
    final GroupListAdapter adapter;

    static {
        // 校验类是否存在，不存在则退出
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t b o x . H t m l D r a w a b l e G e t t e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    HtmlDrawableGetter(GroupListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public android.graphics.drawable.Drawable getDrawable(String source) {
        // A source that is not a decimal integer makes parseInt throw NumberFormatException, which
        // is not caught here and reaches the caller of getDrawable.
        int resId = Integer.parseInt(source);
        android.graphics.drawable.Drawable drawable = mainActivity.getInstance().getResources().getDrawable(resId);
        // Html draws the returned drawable within these bounds, so without them the image would
        // take no space in the text.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
