/*
 * Relays a tap on a row's check box to the owner of a GroupListAdapter, with the row position
 * fixed at construction and the box's checked state.
 */
package com.e4a.runtime.components.impl.android.listbox;

// 复选框点击监听器
class CheckBoxClickListener implements android.view.View.OnClickListener {
    final int position;
    final android.widget.CheckBox checkBox;
    final GroupListAdapter adapter;

    static {
        // 校验类是否存在，不存在则退出
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t b o x . C h e c k B o x C l i c k L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    /**
     * Loads the named class after removing its spaces; the static block exits the process with
     * status 0 if this throws.
     */
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    CheckBoxClickListener(GroupListAdapter adapter, int position, android.widget.CheckBox checkBox) {
        this.adapter = adapter;
        this.position = position;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(android.view.View v) {
        // CompoundButton toggles before it calls click listeners, so this is the new state, and it
        // is stored through setItemChecked before onDoubleTapped is called.
        boolean checked = checkBox.isChecked();
        adapter.owner.setItemChecked(position, checked);
        adapter.owner.onDoubleTapped(position, checked);
    }
}
