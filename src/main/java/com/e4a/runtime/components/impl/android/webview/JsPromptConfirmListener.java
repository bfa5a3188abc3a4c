/*
 * Handles the 确定 button of a page's prompt dialog. It reads the typed text and confirms the
 * JsPromptResult with it, so the page's prompt returns that text. It then reports the text with
 * code 0 to the WebComponent reached through the owning JsDialogHandler.
 */
package com.e4a.runtime.components.impl.android.webview;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

/*
prompt对话框点击肯定按钮后的监听
 */
class JsPromptConfirmListener implements DialogInterface.OnClickListener {

    final JsDialogHandler owner;
    final EditText input;
    final JsPromptResult promptResult;
    /**
     * Holds the page URL, as JsDialogHandler passes it.
     */
    final String objectName;
    /**
     * Holds the prompt message, as JsDialogHandler passes it.
     */
    final String eventName;

    //启动时校验本类能否按名称加载，失败则退出
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w e b v i e w . J s P r o m p t C o n f i r m L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    JsPromptConfirmListener(JsDialogHandler owner, EditText input, JsPromptResult promptResult, String objectName, String eventName) {
        this.owner = owner;
        this.input = input;
        this.promptResult = promptResult;
        this.objectName = objectName;
        this.eventName = eventName;
    }

    /**
     * If the user types abc and taps 确定, prompt() returns "abc" and onPromptResult receives the
     * URL, the message, "abc" and 0.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //获取输入内容，并将其返回给JsPromptResult
        String input_ = input.getText().toString();
        // The typed text becomes the return value of the page's prompt() call; confirm or cancel
        // must run once per dialog, or the script stays blocked.
        promptResult.confirm(input_);
        // Code 0 marks the positive button; the negative listener reports the same event with 1.
        owner.component.onPromptResult(objectName, eventName, input_, 0);
    }
}
