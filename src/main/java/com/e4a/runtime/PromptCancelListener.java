/*
 * Cancel button handler for PromptBox. It sets the shared BoolHolder to false, then calls complete
 * with an empty string, which ends the prompt's loop. The static block exits if the class lookup
 * fails.
 */
package com.e4a.runtime;

import android.content.DialogInterface;
import com.e4a.runtime.support.BoolHolder;

/**
 * Negative-button listener of a PromptBox. It marks the prompt as cancelled and finishes with an
 * empty string.
 */
class PromptCancelListener implements DialogInterface.OnClickListener {
  final PromptBox owner;
  final BoolHolder holder;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . P r o m p t C a n c e l L i s t e n e r ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  /**
   * holder is the same object that PromptBox.prompt also gives to the confirm listener, so both
   * buttons write one shared flag.
   */
  PromptCancelListener(PromptBox owner, BoolHolder holder) {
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
