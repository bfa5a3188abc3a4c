/*
 * Forwards a click on a row's button to the owner with the position it was created for. The
 * adapter makes a new one on every bind of that row.
 */
package com.e4a.runtime.components.impl.android.advancedlistview;

import android.view.View;

// 按钮点击监听器: raises 按钮被单击 with the row index
class ButtonClickListener implements View.OnClickListener {
    final ListViewAdapter adapter;
    final int position;

    ButtonClickListener(ListViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.owner.onButtonClicked(position);
    }
}
