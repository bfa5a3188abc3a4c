/*
 * Dialog click handler that closes an OK dialog by passing 0 to DialogHost.finishWithResult. The
 * static block stops the process if the class name does not resolve.
 */
package com.e4a.runtime;

import android.content.DialogInterface;

/**
 * Positive-button listener for showOkDialog.
 */
class OkClickListener implements DialogInterface.OnClickListener {
  final DialogHost owner;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . O k C l i c k L i s t e n e r ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  /**
   * owner must be non-null, because it is dereferenced on every click.
   */
  OkClickListener(DialogHost owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    // The OK dialog always returns 0, whatever button id arrives.
    owner.finishWithResult(0);
  }
}
