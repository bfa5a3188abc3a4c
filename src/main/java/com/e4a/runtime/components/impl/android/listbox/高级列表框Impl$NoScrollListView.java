/*
 * A ListView whose height measurement depends on the owning list box's noScroll flag, which it
 * reads on every measure pass. When the flag is set, the parent's height limit is replaced, so the
 * list takes its full content height. Otherwise measuring is left to ListView unchanged. A static
 * block loads the class by its name with the spaces removed and exits the process if that fails.
 */
package com.e4a.runtime.components.impl.android.listbox;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

// 自定义ListView，noScroll为true时按内容高度测量
public class 高级列表框Impl$NoScrollListView extends ListView {
    /**
     * The owning component is read on every onMeasure call, so changing its noScroll field affects
     * the next layout pass.
     */
    final 高级列表框Impl owner;

    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t b o x . 高 级 列 表 框 I m p l $ N o S c r o l l L i s t V i e w ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public 高级列表框Impl$NoScrollListView(高级列表框Impl owner, Context context) {
        super(context);
        this.owner = owner;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(owner.noScroll){
            // MeasureSpec keeps the mode in the top two bits, so the size must fit in 30 bits.
            // MAX_VALUE >> 2 is 536870911, which fits. With AT_MOST, ListView measures every row,
            // and its height becomes the height of the content.
            int measure = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, measure);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
