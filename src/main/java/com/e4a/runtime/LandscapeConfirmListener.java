/*
 * Click handler that sends the color held by the landscape wheel's indicatorPaint to the dialog's
 * result listener, then dismisses the dialog.
 */
package com.e4a.runtime;

import android.view.View;

class LandscapeConfirmListener implements View.OnClickListener {
    final ColorPickerDialog dialog;
    final LandscapeColorWheelView wheel;

    // Loads a class by name after removing all spaces from it.
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    LandscapeConfirmListener(ColorPickerDialog colorPickerDialog, LandscapeColorWheelView landscapeColorWheelView) {
        this.dialog = colorPickerDialog;
        this.wheel = landscapeColorWheelView;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click is ignored and the dialog stays open.
        if (this.dialog.listener != null) {
            this.dialog.listener.onResult(this.wheel.indicatorPaint.getColor());
            // The dialog is dismissed after onResult, so the listener runs while the dialog is
            // still showing.
            this.dialog.dismiss();
        }
    }
}
