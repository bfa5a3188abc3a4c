/*
 * Records a row checkbox's new state in the owner and then raises the click event, using the
 * position captured when the adapter bound the row.
 */
package com.e4a.runtime.components.impl.android.advancedlistview;

import android.view.View;
import android.widget.CheckBox;

// 复选框点击监听器: stores the row's new state and raises 选择框被单击
class CheckBoxClickListener implements View.OnClickListener {
    final ListViewAdapter adapter;
    final int position;
    final CheckBox checkBox;

    CheckBoxClickListener(ListViewAdapter adapter, int position, CheckBox checkBox) {
        this.adapter = adapter;
        this.position = position;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // The box has already toggled when onClick runs, so this is the new state.
        boolean checked = checkBox.isChecked();
        adapter.owner.setItemChecked(position, checked);
        adapter.owner.onCheckBoxClicked(position, checked);
    }
}
