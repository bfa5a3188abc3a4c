package com.e4a.runtime;

import android.view.View;

/**
 * Confirm-button handler of ColorPickerDialog. It reports the indicator paint's current color.
 */
class mirotra_2 implements View.OnClickListener {
  final ColorPickerDialog dialog;
  final PortraitColorWheelView wheelView;

  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . m i r o t r a _ 2 ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  mirotra_2(ColorPickerDialog dialog, PortraitColorWheelView wheelView) {
    this.dialog = dialog;
    this.wheelView = wheelView;
  }

  @Override
  public void onClick(View v) {
    // With no listener set, the click does nothing and the dialog stays open.
    if (dialog.listener != null) {
      dialog.listener.onResult(wheelView.indicatorPaint.getColor());
      dialog.dismiss();
    }
  }
}
