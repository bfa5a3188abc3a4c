package com.e4a.runtime;

import android.content.DialogInterface;

/**
 * Positive-button listener for showOkDialog.
 */
class u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5 implements DialogInterface.OnClickListener {
  final DialogHost owner;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5(DialogHost owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    // The OK dialog always returns 0, whatever button id arrives.
    owner.finishWithResult(0);
  }
}
