/*
 * Confirm button handler for PromptBox. It sets the shared BoolHolder to true, reads the EditText
 * as a String and passes it to complete, which ends the prompt's wait with that text. The static
 * block exits if the class lookup fails.
 */
package com.e4a.runtime;

import android.content.DialogInterface;
import android.widget.EditText;
import com.e4a.runtime.support.BoolHolder;

/**
 * Positive-button listener of a PromptBox. It marks the prompt as confirmed and finishes with the
 * EditText contents, which may be empty.
 */
class PromptConfirmListener implements DialogInterface.OnClickListener {
  final PromptBox owner;
  final BoolHolder holder;
  final EditText input;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . P r o m p t C o n f i r m L i s t e n e r ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  PromptConfirmListener(PromptBox owner, BoolHolder holder, EditText input) {
    this.owner = owner;
    this.holder = holder;
    this.input = input;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    // Set before complete runs. The cancel listener also passes "", so holder is the only
    // way to tell the two apart.
    holder.setFlag(true);
    // The text is read at click time, so it includes every edit made before the press. An
    // untouched field yields the default text that prompt set.
    String value = input.getText().toString();
    owner.complete(value);
  }
}
