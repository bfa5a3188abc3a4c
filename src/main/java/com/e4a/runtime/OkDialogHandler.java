/*
 * Ends the wait of a blocking OK dialog: any message posted to it makes handleMessage throw on the
 * looper given to the constructor. The static block exits if the class lookup fails.
 */
package com.e4a.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Bound to the main looper. The RuntimeException from handleMessage unwinds Looper.loop() and is
 * caught in the owner's show methods.
 */
class OkDialogHandler extends Handler {
  final DialogHost owner;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . O k D i a l o g H a n d l e r ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  OkDialogHandler(DialogHost owner, Looper looper) {
    // The looper passed here decides whose loop the throw unwinds; the owner's nested
    // Looper.loop() only ends if this is the looper that loop is running.
    super(looper);
    this.owner = owner;
  }

  // Breaks out of the nested Looper.loop() of the dialog.
  @Override
  public void handleMessage(Message message) {
    // Any message ends the loop; its content and owner are never read.
    throw new RuntimeException();
  }
}
