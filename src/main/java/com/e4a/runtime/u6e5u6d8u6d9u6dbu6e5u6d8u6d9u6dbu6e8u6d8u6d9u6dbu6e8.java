package com.e4a.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Bound to the main looper. The RuntimeException from handleMessage unwinds Looper.loop() and is
 * caught in the owner's show methods.
 */
class u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8 extends Handler {
  final DialogHost owner;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8(DialogHost owner, Looper looper) {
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
