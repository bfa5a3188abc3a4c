/*
 * Carries an adapter and the row position captured at bind time, and forwards clicks to the
 * adapter's onItemClick with that position. The same space-stripped class check as in the adapter
 * runs when the class loads.
 */
package com.e4a.runtime.components.impl.android.menu;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final BaseAdapter adapter;
    final int position;

    // 类名校验，找不到时退出程序
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . m e n u . I t e m C l i c k L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    ItemClickListener(BaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The position is fixed at construction, which is why bindItemView makes a new listener each
     * bind.
     */
    @Override public void onClick(View v) {
        adapter.onItemClick(v, position);
    }
}
