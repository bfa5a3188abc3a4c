/*
 * Key listener for the prompt dialog built by JsDialogHandler. It takes every key event, so the
 * dialog can only be closed with its buttons.
 */
package com.e4a.runtime.components.impl.android.webview;

import android.content.DialogInterface;
import android.view.KeyEvent;

/*
alert、confirm、prompt的按键监听
 */
class JsKeyBlockListener implements DialogInterface.OnKeyListener {

    final JsDialogHandler owner;

    //启动时校验本类能否按名称加载，失败则退出
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . J s K e y B l o c k L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    /**
     * The name is written with spaces between its characters, and they are removed before the
     * lookup.
     */
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    JsKeyBlockListener(JsDialogHandler owner) {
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
