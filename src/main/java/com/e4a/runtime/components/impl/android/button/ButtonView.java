/*
 * Wraps an Android Button as a script component that turns clicks, long presses, raw touches and
 * gestures into named events. createView builds the widget, registers this object as its click,
 * long-click and touch listener, and creates the GestureDetector that onTouch feeds events into.
 * Each input goes to EventDispatcher under its Chinese event name, and, once setEventListener has
 * run, also to the ViewEventHandler along with viewId. A press or release swaps the background
 * using the paths stored by the pressed and released setters.
 */
package com.e4a.runtime.components.impl.android.button;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.事件监听器;
import com.e4a.runtime.components.impl.android.AndroidTextComponent;
import com.e4a.runtime.components.impl.android.ViewEventHandler;
import com.e4a.runtime.events.EventDispatcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 按钮类
 */

public class ButtonView extends AndroidTextComponent implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener, ButtonComponent {

	static {
			// The spaces are stripped from the name before it is loaded by reflection. If that
			// lookup throws, the whole process exits during class initialization.
			try {
				findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . b u t t o n . B u t t o n V i e w ");
		
			}catch (Exception e){
				System.exit(0);
		
			}
		
	}
	
	public static void findClass(String str) throws Exception{
		Class.forName(str.replace(" ",""));
	}
	
	
	private ViewEventHandler eventHandler;
	// 背景图（相对路径）
	private String backgroundPath = "";
	// 背景图（系统内置资源Id）
	private int backgroundResId = -1;
	// 字体大小
	private float fontSize = 9;
	// 背景图（相对路径）按下
	private String pressedPath = "";
	// 背景图（系统内置资源Id）按下
	private int pressedResId = -1;
	// 背景图（相对路径）弹起
	private String releasedPath = "";
	// 背景图（系统内置资源Id）弹起
	private int releasedResId = -1;
	private int viewId;
	private GestureDetector gestureDetector;
	private int rawX;
	private int rawY;
	private int prevX;
	private int prevY;
	private boolean hasListener = false;
	public ButtonView(ComponentContainer container) {
		super(container);
	}

	@Override
	public void onClick(View v) {
		fireClick();
		if (hasListener) {
			eventHandler.被单击(viewId);
		}
	}

	@Override
	public boolean onLongClick(View arg0) {
		fireLongClick();
		if (hasListener) {
			eventHandler.被长按(viewId);
		}
		// Returning false leaves the long press unconsumed, so Android may still deliver onClick
		// when the finger lifts.
		return false;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The previous coordinates are kept so that a move can report both points. Down and up
		// reset them, so the first move after a press starts from the press point.
		prevX = rawX;
		prevY = rawY;
		rawX = (int)event.getRawX();
		rawY = (int)event.getRawY();

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				prevX = rawX;
				prevY = rawY;
				// 替换背景图
				if (!pressedPath.equals("")) {
					// setBackground also overwrites backgroundPath, so after a press the stored
					// normal background is the pressed image.
					setBackground(pressedPath);
				} else if (pressedResId != -1) {
					setBackgroundRes(pressedResId);
				}
				firePressed(rawX, rawY);
				if (this.eventHandler != null) {
					eventHandler.被按下(viewId, rawX, rawY);
				}
			break;
			case MotionEvent.ACTION_UP:
				prevX = rawX;
				prevY = rawY;
				// 替换背景图
				if (!releasedPath.equals("")) {
					setBackground(releasedPath);
				} else if (releasedResId != -1) {
					setBackgroundRes(releasedResId);
				}
				fireReleased(rawX, rawY);
				if (this.eventHandler != null) {
					eventHandler.被弹起(viewId, rawX, rawY);
				}
			break;
			case MotionEvent.ACTION_MOVE:
				fireMoved(prevX, prevY, rawX, rawY);
				if (this.hasListener) {
					eventHandler.被移动(viewId, prevX, prevY, rawX, rawY);
				}
			break;
			default:
				
			break;
		}
		// Every action is passed on, including ones the switch ignores, so the detector can
		// recognise taps, flings and scrolls. Returning false lets the Button still run its own
		// click and long-click handling.
		gestureDetector.onTouchEvent(event);
		return false;
	}

	@Override
	protected View createView() {
		Button button = new Button(mainActivity.getContext());
		button.setOnClickListener(this);
		button.setFocusable(true);
		// The detector is created here because onTouch uses it without a null check, and the touch
		// listener is attached to the same view below.
		gestureDetector = new GestureDetector(new GestureListener(this));
		button.setLongClickable(true);
		button.setOnTouchListener(this);
		button.setOnLongClickListener(this);
		return button;
	}
	
	public void setBackgroundRes(int resId) {
		this.backgroundResId = resId;
		getView().setBackgroundResource(resId);
	}
	
	public void firePressed(int rawX, int rawY) {
		EventDispatcher.dispatch(this, "被按下", rawX, rawY);
	}
	
	@Override
	public void setReleasedBackground(String imagePath) {
		this.releasedPath = imagePath;
	}
	
	@Override
	public void setId2(int id) {
		View view = getView();
		view.setId(id);
		viewId = id;
	}
	
	public void fireReleased(int rawX, int rawY) {
		EventDispatcher.dispatch(this, "被弹起", rawX, rawY);
	}
	
	public void fireMoved(int prevX, int prevY, int rawX, int rawY) {
		EventDispatcher.dispatch(this, "被移动", prevX, prevY, rawX, rawY);
	}
	
	@Override
	public void setEventListener(事件监听器 listener) {
		eventHandler = (ViewEventHandler) listener;
		hasListener = true;
	}
	
	/**
	 * 背景图。<br>背景图（相对路径）
	 * 
	 */
	@Override
	public void setBackground(String imagePath) {
		this.backgroundPath = imagePath;
		Drawable drawable = null;
		InputStream in = null;
		// An empty path is recorded but leaves the current background unchanged. A leading slash
		// means an absolute file, which is loaded only if it exists; any other path is opened from
		// the app's assets. If the file is missing or the asset cannot be read, drawable stays
		// null and the background is cleared.
		if (imagePath.length() > 0) {
			if (imagePath.startsWith("/")) {
				File file = new File(imagePath);
				if (file.exists()) {
					drawable = Drawable.createFromPath(imagePath);
				}
			} else {
				try {
					AssetManager assetMag = mainActivity.getContext().getResources().getAssets();  
					in = assetMag.open(imagePath);
					drawable = Drawable.createFromStream(in, imagePath);
					in.close();
				} catch (IOException e) {
				}
			}
			View view = getView();
			view.setBackgroundDrawable(drawable);
			view.invalidate();
		}
	}
	
	/**
	 * 字体大小。<br>字体大小
	 * 
	 */
	@Override
	public float 字体大小() {
		return fontSize;
	}
	
	/**
	 * 字体大小。<br>字体大小
	 * 
	 */
	@Override
	public void 字体大小(float size) {
		Button button = (Button) getView();
		// When the runtime bridge is ready, the size is passed through scaleValue and applied in
		// pixels. Otherwise setTextSize uses Android's default scaled-pixel unit. Either way the
		// unscaled size is stored for the getter.
		if (RuntimeBridge.isReady()) {
			float scaleValue = RuntimeBridge.scaleValue(size);
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleValue);
		} else {
			button.setTextSize(size);
		}
		fontSize = size;
	}
	
	public void fireClick() {
		EventDispatcher.dispatch(this, "被单击");
	}
	
	
	
	public void fireGesture(int gestureType) {
		EventDispatcher.dispatch(this, "触摸手势", gestureType);
	}
	
	/**
	 * 背景图。<br>背景图（相对路径）按下
	 * 
	 */
	@Override
	public void setPressedBackground(String imagePath) {
		this.pressedPath = imagePath;
	}
	
	public void fireLongClick() {
		EventDispatcher.dispatch(this, "被长按");
	}
	
	
	

}
