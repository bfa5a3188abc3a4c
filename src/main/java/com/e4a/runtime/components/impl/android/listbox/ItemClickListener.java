/*
 * Forwards a click on a row's button to onButtonClicked on the adapter's owner, with the row
 * position captured at construction.
 */
package com.e4a.runtime.components.impl.android.listbox;

// 项目点击监听器
class ItemClickListener implements android.view.View.OnClickListener {
    final int position;
    final GroupListAdapter adapter;

    static {
        // 校验类是否存在，不存在则退出
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t b o x . I t e m C l i c k L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    ItemClickListener(GroupListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View v) {
        // The clicked view v is ignored and only the stored final position identifies the row, so
        // each position needs its own listener.
        adapter.owner.onButtonClicked(position);
    }
}
