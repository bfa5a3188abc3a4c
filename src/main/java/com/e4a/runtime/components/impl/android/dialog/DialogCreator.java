/*
 * All work runs in the constructor, so the builder's fields must be set before it is called. Views
 * are added top to bottom in the order written, and the dialog is created and configured but not
 * shown here.
 */
package com.e4a.runtime.components.impl.android.dialog;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the builder's dialog (style CustomDialog): title, message, an input box and the buttons,
 * and hands the dialog, the input box and the root view back to the builder.
 */
final class DialogCreator {

	DialogCreator(DialogBuilder builder) {
		LinearLayout root = new LinearLayout(builder.context);
		root.setOrientation(LinearLayout.VERTICAL);
		if (builder.title != null) {
			TextView title = new TextView(builder.context);
			title.setText(builder.title);
			root.addView(title);
		}
		if (builder.message != null) {
			TextView message = new TextView(builder.context);
			message.setText(builder.message);
			root.addView(message);
		}
		// The input box is always added and replaces any earlier builder.input, even when
		// inputText is null.
		builder.input = new EditText(builder.context);
		if (builder.inputText != null) {
			builder.input.setText(builder.inputText);
		}
		root.addView(builder.input);
		// The positive button depends on hasPositiveButton, not on positiveText, while the close
		// button appears whenever cancelText is non-null.
		if (builder.hasPositiveButton) {
			Button positive = new Button(builder.context);
			positive.setText(builder.positiveText);
			positive.setOnClickListener(builder.positiveListener);
			root.addView(positive);
		}
		if (builder.cancelText != null) {
			Button close = new Button(builder.context);
			close.setText(builder.cancelText);
			close.setOnClickListener(new CloseClickListener(builder));
			root.addView(close);
		}
		builder.rootView = root;
		// This is assigned after the close listener exists; that listener reads builder.dialog
		// only when clicked, by which time this assignment has run.
		builder.dialog = new Dialog(builder.context, builder.styleRes);
		builder.dialog.setContentView(root);
		builder.dialog.setCancelable(builder.cancelable);
		builder.dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
	}
}
