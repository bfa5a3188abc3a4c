/*
 * Shows modal AlertDialogs of several kinds (single-button message, two and three buttons, message
 * with checkbox, text input, single and multiple choice), each tagged with a name the caller
 * gives. Every show method runs the same steps: fill an AlertDialog.Builder, attach small listener
 * objects that hold this component and the name, create the dialog, pick its window type by
 * Android release, then call show(). Those listeners report back through the fire methods and the
 * package-level accessors, which read and write the fields below. Loading the class first runs the
 * static class-name check.
 */
package com.e4a.runtime.components.impl.android.dialog2;

import android.app.AlertDialog;
import android.os.Build;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.events.EventDispatcher;

/**
 * Each show method builds a dialog that closes only through its buttons, places it in an overlay
 * window, and reports clicks through named events.
 */
public class DialogComponent extends BaseComponent implements DialogApi
{
	/**
	 * Holds state for the most recent choice dialog only. A later show call replaces it, and
	 * listeners read it at click time.
	 */
	private boolean[] checked;

	/**
	 * Replaces the stored flags array; getChecked returns whatever was set last, whether here or
	 * by a show call.
	 */
	void setChecked(boolean[] checked) {
		this.checked = checked;
	}

	/**
	 * Labels of the latest choice dialog, returned by getItems.
	 */
	private String[] items;
	private boolean flag = false;
	/**
	 * Input type codes: 1 text, 2 phone, 3 none, 4 multi-line text (the default). Other values
	 * keep the field's own default.
	 */
	private int inputType = 4;
	/**
	 * Button labels used by the choice and input dialogs. The message dialogs take their labels as
	 * arguments instead.
	 */
	private String positiveText = "确定";
	private String negativeText = "取消";
	/**
	 * Checkbox state of the latest checkbox dialog: showCheckBoxDialog seeds it,
	 * setCheckBoxChecked updates it, and isCheckBoxChecked reads it when the positive button is
	 * pressed.
	 */
	private boolean checkBoxChecked = false;

	static
	{
		// Ends the process when the class-name lookup throws.
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . D i a l o g C o m p o n e n t ");}
		catch(Exception exc){System.exit(0);}
	}

	public static void findClass(String name) throws Exception{Class.forName(name.replace(" ",""));}//检测类名的存在性

	final boolean isCheckBoxChecked() 
	{
		return checkBoxChecked;
	}

	void setCheckBoxChecked(boolean checkBoxChecked)
	{
		this.checkBoxChecked = checkBoxChecked;
	}

	final String[] getItems() {
		return items;
	}

	final boolean[] getChecked() {
		return checked;
	}

	public DialogComponent(ComponentContainer container) {
		super(container);
	}

	/**
	 * Each fire method dispatches one named event with the dialog name first, followed by the
	 * button index, text or state that the caller passes in.
	 */
	public void fireButtonClick(String sText, int btnId) {
		EventDispatcher.dispatch(this, "信息框3被单击", sText, btnId);
	}

	public void fireMultiChoice(String name, String selected) 
	{
		EventDispatcher.dispatch(this, "多选对话框被单击", name, selected);
	}

	@Override
	public void showMultiChoice(String name, String title, String[] menu,boolean[] checked) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mainActivity.getContext());
		// Both are stored before the builder is used, so getItems and getChecked return this
		// dialog's data.
		items = menu;
		// Kept by reference and also given to the builder, so toggles update this array, the
		// dialog and the caller's array together.
		this.checked = checked;
		// Not cancelable, so back and outside touches are ignored and only the buttons close the
		// dialog.
		alertBuilder.setTitle(title).setCancelable(false);
		// The item listener receives this component rather than the array, so it reaches the flags
		// through the stored field.
		alertBuilder.setMultiChoiceItems(menu, checked,new MultiChoiceItemListener(this));
		// Both buttons use the shared positiveText and negativeText labels and carry the dialog
		// name.
		alertBuilder.setPositiveButton(positiveText,new MultiChoiceConfirmListener(this,name));
		alertBuilder.setNegativeButton(negativeText,new MultiChoiceCancelListener(this,name));

		AlertDialog alert = alertBuilder.create();
		// From Android O, TYPE_APPLICATION_OVERLAY is the only overlay type apps may use; older
		// releases use TYPE_PHONE here. Either way, show() needs the draw-over-other-apps
		// permission.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		}else{
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
		}
		alert.show();
	}

	@Override
	public void setInputType(int inputType) {
		// Read only when showInput builds its field, so a change affects the next input dialog,
		// not one already shown.
		this.inputType = inputType;
	}

	public void fireMessageClick(String name) {
		EventDispatcher.dispatch(this, "信息框被单击", name);
	}

	public void fireIndexClick(String sText, int btnId) {
		EventDispatcher.dispatch(this, "信息框2被单击", sText, btnId);
	}

	public void fireCheckChanged(String sText, int btnId, boolean isChecked) {
		EventDispatcher.dispatch(this, "信息框4被单击", sText, btnId, isChecked);
	}

	public void fireSingleChoice(String name, String selected) {
		EventDispatcher.dispatch(this, "单选对话框被单击", name, selected);
	}

	@Override
	public void showInput(String name, String title, String text) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mainActivity.getContext());
		EditText editText = new EditText(mainActivity.getContext());
		// Example: 2 gives a phone-number keyboard, and 1 gives a single-line text field, because
		// the multi-line flag is added only for 4.
		switch (inputType) {
			case 1:
				editText.setInputType(InputType.TYPE_CLASS_TEXT);
				break;
			case 2:
				editText.setInputType(InputType.TYPE_CLASS_PHONE);
				break;
			case 3:
				editText.setInputType(InputType.TYPE_NULL);
				break;
			case 4:
				editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
				break;
			default:
				break;
		}
		editText.setText(text);
		editText.setFocusable(true);
		// The confirm listener receives the EditText itself rather than its current text, so what
		// the user typed is still reachable when the button is pressed.
		alertBuilder.setTitle(title).setView(editText).setCancelable(false)
				.setPositiveButton(positiveText, new InputConfirmListener(this, editText, name))
				.setNegativeButton(negativeText, new InputCancelListener(this, name));

		AlertDialog alert = alertBuilder.create();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		}else{
			// Pre-O releases use TYPE_SYSTEM_ALERT for the input and message dialogs, but
			// TYPE_PHONE for the choice dialogs.
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		alert.show();
	}

	@Override
	public void showConfirm(String name, String title, String message, String button) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mainActivity.getContext());
		// Only one button; its listener carries just this component and the name.
		alertBuilder.setTitle(title).setMessage(message).setCancelable(false)
				.setPositiveButton(button, new MessageClickListener(this, name));

		AlertDialog alert = alertBuilder.create();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		}else{
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		alert.show();
	}

	@Override
	public void showTwoButtons(String name, String title, String message, String positive, String negative) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mainActivity.getContext());
		// Positive and negative buttons get separate listener classes, each bound to the same
		// name.
		alertBuilder.setTitle(title).setMessage(message).setCancelable(false)
				.setPositiveButton(positive, new IndexFirstListener(this, name))
				.setNegativeButton(negative, new IndexSecondListener(this, name));

		AlertDialog alert = alertBuilder.create();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		}else{
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		alert.show();
	}

	@Override
	public void showThreeButtons(String name, String title, String message, String positive, String negative, String neutral) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mainActivity.getContext());
		// Same pattern, with a third, neutral button and its own listener.
		alertBuilder.setTitle(title).setMessage(message).setCancelable(false)
				.setPositiveButton(positive, new FirstButtonListener(this, name))
				.setNegativeButton(negative, new SecondButtonListener(this, name))
				.setNeutralButton(neutral, new ButtonThirdListener(this, name));

		AlertDialog alert = alertBuilder.create();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		}else{
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		alert.show();
	}

	@Override
	public void showCheckBoxDialog(String name, String title, String message, String checkText, String positive, String negative, boolean isChecked) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mainActivity.getContext());
		alertBuilder.setTitle(title).setCancelable(false);
		LinearLayout layout = new LinearLayout(mainActivity.getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		// Both children get MATCH_PARENT width, so the message and the checkbox span the dialog's
		// width.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Both children get MATCH_PARENT with weight 1, so they split the vertical space equally.
		params.weight = 1.0F;
		TextView messageView = new TextView(mainActivity.getContext());
		messageView.setText(message);
		CheckBox checkBox = new CheckBox(mainActivity.getContext());
		checkBox.setText(checkText);
		checkBox.setChecked(isChecked);
		// Seeds the stored state from the initial value, so confirming without touching the box
		// reports isChecked as passed in.
		setCheckBoxChecked(isChecked);
		// CheckedChangeListener gets this component, through which later toggles can reach
		// setCheckBoxChecked.
		checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
		layout.addView(messageView, params);
		layout.addView(checkBox, params);
		alertBuilder.setView(layout);
		// Both button listeners keep the name; the positive one reports index 0 and reads
		// isCheckBoxChecked at the moment it is pressed.
		alertBuilder.setPositiveButton(positive, new CheckBoxFirstListener(this, name));
		alertBuilder.setNegativeButton(negative, new CheckBoxSecondListener(this, name));

		AlertDialog alert = alertBuilder.create();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		}else{
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		alert.show();
	}

	@Override
	public void showSingleChoice(String name, String title, String[] menu, boolean[] checked) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mainActivity.getContext());
		// checked must be non-null, since its length is read below.
		items = menu;
		this.checked = checked;
		// first checked entry, or 0 when none is checked
		int selectedIndex = 0;
		// Example: {false,false} keeps index 0, which the next step then marks true in the
		// caller's own array.
		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				selectedIndex = i;
				break;
			}
		}
		// the answer reads the checked flags, so they show the preselected row too
		if (checked.length > 0) checked[selectedIndex] = true;
		alertBuilder.setTitle(title).setCancelable(false);
		// Only one item can start selected. For example, {false,true,true} preselects index 1.
		alertBuilder.setSingleChoiceItems(menu, selectedIndex, new CheckedItemListener(this));
		// The confirm and cancel listeners carry the name, as in the other dialogs.
		alertBuilder.setPositiveButton(positiveText, new SingleChoiceListener(this, name));
		alertBuilder.setNegativeButton(negativeText, new SingleChoiceCancelListener(this, name));

		AlertDialog alert = alertBuilder.create();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		}else{
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
		}
		alert.show();
	}

	public void fireInputResult(String name, boolean confirmed, String text) {
		EventDispatcher.dispatch(this, "输入框被单击", name, confirmed, text);
	}

}
