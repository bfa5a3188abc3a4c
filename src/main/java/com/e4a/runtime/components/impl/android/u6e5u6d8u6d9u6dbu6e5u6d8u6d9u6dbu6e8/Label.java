/*
 * Text label component. createView builds an ellipsized, focusable TextView and registers this
 * object for its clicks and long clicks. Each click first dispatches a named event and then, once
 * setListener has run, calls the listener with the id stored by setViewId. The font size setter
 * applies either a scaled pixel size or an sp size, depending on whether RuntimeBridge is ready,
 * and keeps the raw value for the getter. A static block exits the process if this class cannot be
 * loaded by its name with the spaces removed.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.AndroidTextComponent;
import com.e4a.runtime.components.事件监听器;
import com.e4a.runtime.events.EventDispatcher;

/**
 * Text view component that reports clicks and long clicks twice: once as a dispatched runtime
 * event, and once to a direct listener after one is set.
 */
public class Label extends AndroidTextComponent implements View.OnClickListener, View.OnLongClickListener, LabelApi {

	// 按名称校验本类能否加载，失败则退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . L a b e l ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public Label(ComponentContainer container) {
		super(container);
	}

	@Override
	public void onClick(View v) {
		fireClick();
		// hasListener becomes true only in setListener, so until then only the dispatched event
		// fires.
		if (hasListener) {
			// viewId is 0 unless setViewId ran first.
			listener.被单击(viewId);
		}
	}

	@Override
	public boolean onLongClick(View v) {
		fireLongClick();
		// The order matches onClick: the dispatched event first, then the direct listener.
		if (hasListener) {
			listener.被长按(viewId);
		}
		// Returning false leaves the long press unconsumed by this listener.
		return false;
	}

	@Override
	protected View createView() {
		TextView textView = new TextView(mainActivity.getInstance());
		// Text that does not fit is cut off with an ellipsis at its end.
		textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
		textView.setFocusable(true);
		textView.setOnClickListener(this);
		textView.setOnLongClickListener(this);
		return textView;
	}

	private 事件监听器 listener;
	/**
	 * Starts at 0 and is set together with the view's own id in setViewId.
	 */
	private int viewId;
	/**
	 * This initial 9 matches the declared default of the font size property.
	 */
	private float fontSize = 9;
	
	private boolean hasListener=false;

	@Override
	public void setViewId(int viewId) {
		// getView must already return the created TextView, so this has to run after createView.
		getView().setId(viewId);
		this.viewId = viewId;
	}

	@Override
	public void setListener(事件监听器 handler) {
		listener = (事件监听器) handler;
		// From here on, every click and long click also calls this listener.
		hasListener=true;
	}

	public void fireClick() {
		 EventDispatcher.dispatch(this, "被单击");
	}

	public void fireLongClick() {
		EventDispatcher.dispatch(this, "被长按");
	}

	@Override
	public float 字体大小() {
		return fontSize;
	}

	@Override
	public void 字体大小(float fontSize) {
		TextView view = (TextView) getView();

		// Once the runtime bridge is ready, the size is scaled and applied in pixels. Before that,
		// it is applied in the TextView's default unit, sp.
		if (RuntimeBridge.isReady()) {
			view.setTextSize(TypedValue.COMPLEX_UNIT_PX, RuntimeBridge.scaleValue(fontSize));
		} else {
			view.setTextSize(fontSize);
		}

		// The unscaled value is stored, so the getter returns the value that was set, not the
		// pixel size.
		this.fontSize = fontSize;
	}



}
