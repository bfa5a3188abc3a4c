/*
 * Drop-down list component built on an Android Spinner whose adapter displays the items list. Each
 * item carries a hidden string value in the parallel values list, which can be read and written by
 * index. createView builds the spinner and both lists, so every list method needs it to have run
 * first; before that, items and adapter are null. Selections come back through onItemSelected.
 * Apart from the first callback, it records the index and dispatches 表项被选择.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.events.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class DropDownList extends BaseViewComponent implements AdapterView.OnItemSelectedListener, DropDownListApi {
	// exits unless this class can be found under its expected name
	static {
	try {
		findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . D r o p D o w n L i s t ");}
	catch(Exception e){
		System.exit(0);
	}
	}
	public static void findClass(String className) throws Exception
	{
	  Class.forName(className.replace(" ",""));
	}



	/**
	 * Last index set by setSelection or by a selection callback after the first.
	 */
	private int selectedIndex;
	private List items;
	private ArrayAdapter adapter;
	/**
	 * The first onItemSelected callback is swallowed. No event fires and selectedIndex is not
	 * updated for it.
	 */
	private boolean ignoreFirstSelection = true;
	/**
	 * When true, each selection callback sets the chosen row's text colour to textColor. It is off
	 * by default.
	 */
	private boolean colorSelectedText = false;
	private int textColor = 0;
	private List values;

	public DropDownList(ComponentContainer componentContainer) {
		super(componentContainer);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
	{
		// The cast relies on each row being a TextView, which simple_spinner_item provides.
		if (colorSelectedText)
			((TextView) arg1).setTextColor(textColor);
		
		// Only the very first callback is skipped. Every later one updates the index and fires the
		// event.
		if(!ignoreFirstSelection) {
			selectedIndex = arg2;
			fireItemSelected(arg2);
		} else
			ignoreFirstSelection = false;
	}

	@Override
	protected View createView() {
		Spinner spinner = new Spinner(mainActivity.getContext());
		spinner.setFocusable(true);
		items = new ArrayList();
		// items and values are parallel lists. addItem and clear keep them the same length.
		values = new ArrayList();
		// The adapter wraps the items list itself. Edits to items appear on screen once
		// notifyDataSetChanged is called.
		adapter = new ArrayAdapter(mainActivity.getContext(), android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// If the spinner's first report comes from its own setup rather than from the user,
		// ignoreFirstSelection keeps that report from firing the event.
		spinner.setOnItemSelectedListener(this);
		return spinner;
	}

	@Override
	public String getValue(int arg0) {
		// Indexes follow getText. An out-of-range index throws IndexOutOfBoundsException.
		return (String) values.get(arg0);
	}

	@Override
	public void setValue(int arg0, String arg1) {
		// No adapter notification is needed, since values are not shown in the spinner.
		values.set(arg0, arg1);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public String getText(int arg0) {
		// Uses the same index space as getValue. An index outside 0..getCount()-1 throws.
		return (String) items.get(arg0);
	}

	@Override
	public void setText(int arg0, String arg1) {
		// Changing items without notifying the adapter would leave the spinner showing the old
		// text.
		items.set(arg0, arg1);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void addItem(String arg0) {
		// Example: addItem("a") then addItem("b") gives items [a, b] and values ["", ""]. After
		// setValue(1, "x"), getValue(1) is "x" and getText(1) is still "b".
		items.add(arg0);
		// Each new item gets an empty value, so values stays aligned with items.
		values.add("");
		adapter.notifyDataSetChanged();
	}

	@Override
	public void clear() {
		// Both lists are cleared together so their lengths stay equal. selectedIndex is not reset.
		items.clear();
		values.clear();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setSelection(int arg0) {
		// selectedIndex is set directly. onItemSelected may follow and fire the event as well.
		selectedIndex = arg0;
		Spinner spinner = (Spinner) getView();
		// The second argument asks the spinner to animate to the new position.
		spinner.setSelection(arg0, true);
		spinner.invalidate();
	}

	public void fireItemSelected(int arg0) {
		// The listener receives the selected index under this event name.
		EventDispatcher.dispatch(this, "表项被选择", arg0);
	}
}
