/*
 * Shows a dialog whose content is built in onCreate: a vertical layout holding one color-wheel
 * view and one confirm button, with the stored title applied afterwards. The constructor only
 * stores its arguments. initialColor and listener are package-visible: the wheel view reads
 * initialColor for its gradient, and the listener is passed on to that view.
 */
package com.e4a.runtime;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

public class ColorPickerDialog extends Dialog {

	private String title;
	private String buttonLabel;
	private Context context;
	int initialColor;
	ColorResultListener listener;

    //检查加载
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . C o l o r P i c k e r D i a l o g ");
        } catch (Exception e) {
            System.exit(0);
        }
    }
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

	public ColorPickerDialog(Context context, String title, String buttonLabel,
			int initColor, ColorResultListener listener) {
		super(context);
		this.context = context;
		this.title = title;
		this.buttonLabel = buttonLabel;
		this.initialColor = initColor;
		this.listener = listener;
	}

	/**
	 * The result is true only when the current configuration reports portrait.
	 */
	private boolean isPortrait(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final LinearLayout linearLayout = new LinearLayout(context);

		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);

		// In portrait, the Landscape-named view and confirm listener are used; in any other
		// orientation, the Portrait-named pair is used.
		if (isPortrait(context)) {
			LandscapeColorWheelView colorPickerView = new LandscapeColorWheelView(this, context,listener);
			linearLayout.addView(colorPickerView);
			Button testButton = new Button(context);
			testButton.setText(buttonLabel);
			// The confirm listener receives both this dialog and the exact view instance added
			// above, so it acts on that view's state.
			testButton.setOnClickListener(new LandscapeConfirmListener(this,colorPickerView));
			linearLayout.addView(testButton);
		} else {
			PortraitColorWheelView colorPickerView = new PortraitColorWheelView(this, context,listener);
			linearLayout.addView(colorPickerView);
			Button testButton = new Button(context);
			testButton.setText(buttonLabel);
			testButton.setOnClickListener(new PortraitConfirmListener(this,colorPickerView));
			linearLayout.addView(testButton);
		}

		setContentView(linearLayout);
		setTitle(title);
	}

}
