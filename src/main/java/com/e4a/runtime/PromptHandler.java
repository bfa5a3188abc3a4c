/*
 * Handler on the looper chosen by PromptBox whose only job is to throw. PromptBox.complete posts
 * to it, and the throw ends the nested Looper.loop in prompt, where it is caught. The static block
 * checks the class name.
 */
package com.e4a.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Any message posted here ends the prompt's wait. The message content is ignored and owner is
 * never read.
 */
class PromptHandler extends Handler {
  final PromptBox owner;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . P r o m p t H a n d l e r ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  PromptHandler(PromptBox owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  // Breaks out of the nested Looper.loop() of the prompt.
  @Override
  public void handleMessage(Message message) {
    throw new RuntimeException();
  }
}
