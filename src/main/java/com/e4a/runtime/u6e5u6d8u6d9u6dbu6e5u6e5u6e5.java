package com.e4a.runtime;

import android.content.DialogInterface;
import android.widget.EditText;
import com.e4a.runtime.support.BoolHolder;

/**
 * Positive-button listener of a PromptBox. It marks the prompt as confirmed and finishes with the
 * EditText contents, which may be empty.
 */
class u6e5u6d8u6d9u6dbu6e5u6e5u6e5 implements DialogInterface.OnClickListener {
  final PromptBox owner;
  final BoolHolder holder;
  final EditText input;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 u 6 e 5 ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  u6e5u6d8u6d9u6dbu6e5u6e5u6e5(PromptBox owner, BoolHolder holder, EditText input) {
    this.owner = owner;
    this.holder = holder;
    this.input = input;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    // Set before complete runs. The cancel listener also passes "", so holder is the only
    // way to tell the two apart.
    holder.setFlag(true);
    String value = input.getText().toString();
    owner.complete(value);
  }
}
