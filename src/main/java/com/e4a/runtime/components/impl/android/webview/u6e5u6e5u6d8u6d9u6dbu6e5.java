package com.e4a.runtime.components.impl.android.webview;

import android.content.DialogInterface;
import android.view.KeyEvent;

/*
alert、confirm、prompt的按键监听
 */
class u6e5u6e5u6d8u6d9u6dbu6e5 implements DialogInterface.OnKeyListener {

    final JsDialogHandler owner;

    //启动时校验本类能否按名称加载，失败则退出
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    u6e5u6e5u6d8u6d9u6dbu6e5(JsDialogHandler owner) {
        this.owner = owner;
    }

    /**
     * Consuming every key, Back included, means the prompt's JsPromptResult is settled only
     * through one of the button listeners.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        //返回true，让用户只能用按钮选择
        return true;
    }
}
