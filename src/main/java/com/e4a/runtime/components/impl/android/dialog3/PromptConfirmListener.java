/*
 * Positive-button handler of a page's prompt dialog. The typed text, possibly empty, becomes the
 * return value of prompt() and is also sent with the prompt event as button 0. For example, typing
 * abc makes prompt() return abc and raises the event with text abc.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

/**
 * Click handler that confirms the JavaScript prompt with the text from the edit box.
 */
class PromptConfirmListener implements DialogInterface.OnClickListener {
    final ChromeClientBase owner;
    final EditText editText;
    final JsPromptResult result;
    final String url;
    /**
     * Filled with the prompt's message by PageChromeClient and reported as the event's message
     * argument.
     */
    final String eventName;

    // 自检：类名被改动时退出程序
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 3 . P r o m p t C o n f i r m L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    PromptConfirmListener(ChromeClientBase owner, EditText editText, JsPromptResult result, String url, String eventName) {
        this.owner = owner;
        this.editText = editText;
        this.result = result;
        this.url = url;
        this.eventName = eventName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read at click time, so it is the text as the box stands when OK is pressed, which is the
        // default value only if left unchanged.
        String text = editText.getText().toString();
        // Confirming hands the text back to the page's prompt() call before the event goes out.
        result.confirm(text);
        // Flag 0 marks the confirm path; the cancel handler sends 1, so listeners can tell them
        // apart.
        owner.page.onPromptResult(url, eventName, text, 0);
    }
}
