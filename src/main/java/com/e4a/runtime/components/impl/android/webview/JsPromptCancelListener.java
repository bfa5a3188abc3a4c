/*
 * Handles the 取消 button of a page's prompt dialog. It reads the typed text and cancels the
 * JsPromptResult, so the page's prompt returns null. It then reports the text with code 1 to the
 * component of the owning JsDialogHandler.
 */
package com.e4a.runtime.components.impl.android.webview;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

/*
prompt对话框点击否定按钮后的监听
 */
class JsPromptCancelListener implements DialogInterface.OnClickListener {

    final JsDialogHandler owner;
    final EditText input;
    /**
     * Must be settled exactly once per dialog; this listener cancels it.
     */
    final JsPromptResult promptResult;
    /**
     * JsDialogHandler passes the page URL here.
     */
    final String objectName;
    /**
     * JsDialogHandler passes the prompt message here.
     */
    final String eventName;

    //启动时校验本类能否按名称加载，失败则退出
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . J s P r o m p t C a n c e l L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Holds one dialog's input field and result, so each instance serves one dialog.
     */
    JsPromptCancelListener(JsDialogHandler owner, EditText input, JsPromptResult promptResult, String objectName, String eventName) {
        this.owner = owner;
        this.input = input;
        this.promptResult = promptResult;
        this.objectName = objectName;
        this.eventName = eventName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is read even on cancel, so the event still carries whatever was typed.
        String input_ = input.getText().toString();
        // Cancelling makes the page's prompt() return null instead of the text.
        promptResult.cancel();
        // Code 1 marks cancel, matching 0 in the positive listener.
        owner.component.onPromptResult(objectName, eventName, input_, 1);
    }
}
