/*
 * Wraps a row view and memoizes findViewById lookups by id, so repeated binds of the same row
 * avoid walking the view tree again. The two constants convert fixed dp sizes to pixels once, when
 * the class loads.
 */
package com.e4a.runtime.components.impl.android.menu;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.e4a.runtime.ScreenUtils;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_PADDING = ScreenUtils.dpToPixels(36);
    public static final int ITEM_HEIGHT = ScreenUtils.dpToPixels(40);
    protected View itemView;
    protected final SparseArray viewCache = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Caches each lookup by id, but a missing view is stored as null and so is searched for again
     * on the next call.
     */
    public View findView(@IdRes int id) {
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
