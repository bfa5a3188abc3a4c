/*
 * Click handler that links a PortraitColorWheelView to a ColorPickerDialog. The color is read from
 * the wheel's indicatorPaint at the moment of the click, so it is whatever color that paint holds
 * then. The static block ends the process if the class name lookup fails.
 */
package com.e4a.runtime;

import android.view.View;

/**
 * Confirm-button handler of ColorPickerDialog. It reports the indicator paint's current color.
 */
class PortraitConfirmListener implements View.OnClickListener {
  final ColorPickerDialog dialog;
  final PortraitColorWheelView wheelView;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . P o r t r a i t C o n f i r m L i s t e n e r ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  PortraitConfirmListener(ColorPickerDialog dialog, PortraitColorWheelView wheelView) {
    this.dialog = dialog;
    this.wheelView = wheelView;
  }

  @Override
  public void onClick(View v) {
    // With no listener set, the click does nothing and the dialog stays open.
    if (dialog.listener != null) {
      dialog.listener.onResult(wheelView.indicatorPaint.getColor());
      // Dismiss comes after onResult, so an exception thrown by the listener leaves the dialog
      // open.
      dialog.dismiss();
    }
  }
}
