package com.e4a.runtime;

import android.content.DialogInterface;
import com.e4a.runtime.support.BoolHolder;

/**
 * Negative-button listener of a PromptBox. It marks the prompt as cancelled and finishes with an
 * empty string.
 */
class u6e5u6d8u6d9u6dbu6e5u6e5u6d8u6d9u6dbu6e5 implements DialogInterface.OnClickListener {
  final PromptBox owner;
  final BoolHolder holder;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  u6e5u6d8u6d9u6dbu6e5u6e5u6d8u6d9u6dbu6e5(PromptBox owner, BoolHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    // Set first, so the flag already reads false when complete runs. An empty entry is told
    // apart from a cancel only by this flag.
    holder.setFlag(false);
    owner.complete("");
  }
}
