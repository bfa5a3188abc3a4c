/*
 * Each show method runs Looper.loop() on the calling thread until a RuntimeException escapes it;
 * the exception is caught and printed, and result is returned. finishWithResult stores the value
 * before posting a message to the current handler. result is never reset between dialogs, so it
 * starts at 0 only for the first one.
 */
package com.e4a.runtime;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows a non-cancelable dialog and blocks the caller in a nested Looper.loop(). A button click
 * posts a message whose handler throws, which ends the loop and returns result.
 */
class DialogHost {
  /**
   * Last value given to setResult or finishWithResult; returned when the loop ends.
   */
  private int result = 0;
  private Handler handler;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . D i a l o g H o s t ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  public void setResult(int result) {
    this.result = result;
  }

  /**
   * The loop only ends when the caller runs on the main thread, because the handler throws on the
   * main looper.
   */
  public int showOkDialog(AlertDialog.Builder builder, String title, String message,
      String okButton) {

    builder.setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(okButton, new OkClickListener(this)).show();

    // Assigned before the loop starts, and clicks are delivered inside that loop, so
    // finishWithResult finds it set.
    handler = new OkDialogHandler(this, Looper.getMainLooper());

    try {
      Looper.getMainLooper();
      // Blocks here while messages, including input for the dialog, are still dispatched, until a
      // RuntimeException escapes the loop.
      Looper.loop();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }

    return result;
  }

  public int showConfirmDialog(AlertDialog.Builder builder, String title, String message,
      String okButton, String cancelButton) {

    builder.setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(okButton, new DialogPositiveListener(this))
        .setNegativeButton(cancelButton, new DialogNegativeListener(this))
        .show();

    // Replaces any earlier handler, so finishWithResult posts to the one made for the dialog now
    // showing.
    handler = new MessageHandler(this, Looper.getMainLooper());

    try {
      Looper.getMainLooper();
      Looper.loop();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }

    return result;
  }

  /**
   * The result is stored before the message is sent, so it is in place when the loop ends.
   */
  public void finishWithResult(int res) {

    setResult(res);
    // handler is null until a show method has run, so calling this first throws
    // NullPointerException.
    Message message = handler.obtainMessage();
    handler.sendMessage(message);
  }
}
