/*
 * Negative-button handler of a page's prompt dialog. It reads the edit box, cancels the pending
 * prompt result, and then raises the prompt event through the owner's page with button code 1, so
 * both the script and the app learn of the cancel.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

/**
 * Click handler that cancels the JavaScript prompt but still reports whatever text was typed.
 */
class PromptCancelListener implements DialogInterface.OnClickListener {
    /**
     * Typed as the base, which gives access only to the page the event goes to.
     */
    final ChromeClientBase owner;
    final EditText editText;
    final JsPromptResult result;
    final String url;
    /**
     * Holds the prompt's message text, not an event name; it becomes the event's second argument.
     */
    final String eventName;

    // 自检：类名被改动时退出程序
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 3 . P r o m p t C a n c e l L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    PromptCancelListener(ChromeClientBase owner, EditText editText, JsPromptResult result, String url, String eventName) {
        this.owner = owner;
        this.editText = editText;
        this.result = result;
        this.url = url;
        this.eventName = eventName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is read first so the event carries it even though the page gets no value.
        String text = editText.getText().toString();
        // Cancelling makes the page's prompt() return null instead of the typed text.
        result.cancel();
        // Flag 1 marks the cancel path; the confirm handler sends 0 for the same event.
        owner.page.onPromptResult(url, eventName, text, 1);
    }
}
