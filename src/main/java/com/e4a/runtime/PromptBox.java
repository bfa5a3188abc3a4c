/*
 * Blocking text-input prompt. prompt builds an EditText configured from DialogUtils.inputType and
 * shows a dialog whose two buttons both call complete, then spins a nested Looper.loop. complete
 * stores the text and posts to PromptHandler, whose throw unwinds the loop so prompt can return
 * the stored result. The BoolHolder lets the caller tell confirm from cancel, because both buttons
 * can deliver an empty string.
 */
package com.e4a.runtime;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.widget.EditText;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.support.BoolHolder;

class PromptBox {

    /**
     * Shared by prompt and complete. It is not cleared when prompt starts, so a reused PromptBox
     * keeps the previous answer until complete overwrites it.
     */
    private String result;
    /**
     * Replaced on every prompt call. complete dereferences it, so complete must not run before
     * prompt has assigned it.
     */
    private Handler handler;

    // Exits the process when this class cannot be found under its own name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . P r o m p t B o x ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public void setResult(String res) {
        this.result=res;
    }

    /**
     * Shows a non-cancelable input dialog and blocks until complete is called. Returns the last
     * value passed to setResult, or null if none was set.
     */
    public String prompt(AlertDialog.Builder builder, String title, String defaultText, BoolHolder cancelFlag) {
        final EditText editText = new EditText(mainActivity.getActivity());
        // Input types 1-4 are mapped below. Any other value keeps the EditText default.
        switch (DialogUtils.inputType) {
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 3:
                editText.setInputType(InputType.TYPE_NULL);
                break;
            case 4:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
        }
        editText.setText(defaultText);
        editText.setFocusable(true);


        // Both listeners get the same cancelFlag, so whichever button fires sets the flag before
        // it calls complete.
        builder.setTitle(title).setView(editText).setCancelable(false).setPositiveButton(DialogUtils.positiveLabel, new PromptConfirmListener(this, cancelFlag, editText)).setNegativeButton(DialogUtils.negativeLabel, new PromptCancelListener(this, cancelFlag)).show();
        // Created after show(). complete must not run before this line, or handler is still null.
        handler = new PromptHandler(this, Looper.getMainLooper());

        // Blocks in a nested loop until the handler throws to end it.
        try {
            Looper.getMainLooper();
            // Loops on the calling thread's looper. The handler throws on the main looper, so
            // prompt must run on the main thread for this catch to end the wait.
            Looper.loop();
        } catch (RuntimeException e) {
            // Every RuntimeException from the loop lands here, not only PromptHandler's. A crash
            // in any other message also ends the wait, and prompt then returns result as it
            // stands.
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The result is stored before the message is sent, so prompt returns this text once the
     * handler's throw ends the loop.
     */
    public void complete(String text) {
        setResult(text);
        Message msg = handler.obtainMessage();
        handler.sendMessage(msg);
    }
}
