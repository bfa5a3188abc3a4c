/*
 * Click listener for the close button that DialogCreator adds; a click dismisses the dialog held
 * by the DialogBuilder it was given. Loading the class runs the static name check, which ends the
 * process if the lookup fails.
 */
package com.e4a.runtime.components.impl.android.dialog;

import android.view.View;

/**
 * 关闭点击监听器
 * 用于处理对话框关闭按钮的点击事件
 */
class CloseClickListener implements View.OnClickListener {

    /**
     * The dialog is read from here on each click rather than copied, because DialogCreator
     * attaches this listener before it assigns host.dialog.
     */
    final DialogBuilder host;

    // 按名称校验本类能否加载，失败则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g . C l o s e C l i c k L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        // Spaces are removed before the lookup, so the name may be written with a space between
        // each character.
        Class.forName(name.replace(" ", ""));
    }

    /**
     * 构造方法
     * @param host 所属的 DialogBuilder 实例
     */
    CloseClickListener(DialogBuilder host) {
        this.host = host;
    }

    /**
     * 处理关闭按钮点击事件
     * @param view 触发点击事件的视图
     */
    @Override
    public void onClick(View view) {
        // Closes whatever dialog the host holds when the click happens, so that dialog must be set
        // before this listener can fire.
        host.dialog.dismiss();
    }
}
