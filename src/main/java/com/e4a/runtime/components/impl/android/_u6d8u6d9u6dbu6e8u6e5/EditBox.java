/*
 * Edit box component wrapping an Android EditText built in createView. Text edits flow from
 * EditTextWatcher, which skips the first six changes, through TextChangeHandler to
 * fireContentChanged. Key presses go through EditKeyListener to fireKeyDown. Clicks reach onClick
 * only after bindClickListener has been called. Each path also forwards to an optional 事件监听器 set
 * by setEventListener, tagged with the id from setViewId. The helper classes read and write the
 * package-private fields here directly.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.AndroidTextComponent;
import com.e4a.runtime.components.事件监听器;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.support.BoolHolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class EditBox extends AndroidTextComponent implements
		View.OnClickListener, EditBoxApi {

	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . E d i t B o x ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public EditBox(ComponentContainer container) {
		super(container);
	}

	/**
	 * Stays 0 until setViewId is called. It is passed to the listener so that one listener can
	 * tell several boxes apart.
	 */
	int viewId;
	/**
	 * Counter owned by EditTextWatcher. It stops growing at 6.
	 */
	int ignoredChanges = 0;

	// 按键按下时的处理结果，Enter弹起时沿用
	boolean keyResult;

	// 保存字体大小
	private float textSize = 9f;

	// 判断是否有监听文本变化监听者
	boolean hasListener = false;

	// 判断初始化是否完成
	boolean initialized = false;

	// 设置Hint
	private String hint = "";

	// 初始化输入类型
	private int inputType;

	// 设置背景图片
	private String backgroundImage = "";

	private int reservedValue = -1;

	@Override
	public void onClick(View view) {
		this.fireClick();
		// hasListener guards eventHandler, which is null until setEventListener runs.
		if (this.hasListener == true) {
			this.eventHandler.被单击(this.viewId);
		}
	}

	/**
	 * The holder is passed by reference so a handler can set its flag. EditKeyListener reads the
	 * flag after dispatch to decide whether the key is consumed.
	 */
	public void fireKeyDown(final int keyCode, final BoolHolder holder) {

		// 参数：整数，数字型, 逻辑型
		EventDispatcher.dispatch(this, "按下某键",
				new Object[] { keyCode, holder });
	}

	public void fireContentChanged(final String content) {

		// 参数：字符串
		EventDispatcher.dispatch(this, "内容被改变",
				new Object[] { content });
	}

	public void fireClick() {
		EventDispatcher.dispatch(this, "被单击",
				new Object[] {});
	}

	@Override
	public void setInputType(final int type) {
		EditText mEditText = (EditText) this.getView();

		// Types other than 1 to 4 leave the view's input type unchanged but are still stored in
		// inputType.
		switch (type) {
		case 1:
			// 普通文本
			mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			break;

		case 2:
			// 数字（电话键盘）
			mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
			break;

		case 3:
			// 无输入类型
			mEditText.setInputType(InputType.TYPE_NULL);
			break;

		case 4:
			// 多行文本
			mEditText.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			break;
		}

		this.inputType = type;
	}

	@Override
	protected View createView() {
		// 获取当前上下文
		Context context = mainActivity.getActivity();
		EditText mEditText = new EditText(context);

		// 设置可获得焦点，并添加事件
		mEditText.setFocusable(true);
		// The watcher and key listener are attached here, so every box routes edits and keys
		// without further setup. The click listener is not attached here.
		mEditText.addTextChangedListener(new EditTextWatcher(this));

		// 添加按键事件
		mEditText.setOnKeyListener(new EditKeyListener(this));

		return mEditText;
	}

	// 显示绑定事件
	@Override
	public void bindClickListener() {
		// Until this runs, taps do not reach onClick.
		this.getView().setOnClickListener(this);
	}

	@Override
	public void setViewId(int id) {
		this.getView().setId(id);
		this.viewId = id;
	}

	/**
	 * The no-argument Handler constructor binds to the current thread's Looper. The component must
	 * therefore be built on a thread that has one, where the watcher's messages are then handled.
	 */
	Handler contentHandler = new TextChangeHandler(this);

	@Override
	public void setBackgroundImage(String bgImg) {
		// The path is stored even when it is empty or when loading fails.
		this.backgroundImage = bgImg;
		// 声明资源
		InputStream is = null;
		// mDrawable stays null if the file is missing or the asset fails to open, and a null
		// drawable then clears the background. An empty path leaves the view untouched.
		Drawable mDrawable = null;

		// 作一道长度判断
		if (bgImg.length() > 0) {
			// 以相对路径为限制条件，判断是本地文件还是资产文件
			if (bgImg.startsWith("/")) {
				// 软件绝对路径为“/”，本地文件
				if (new File(bgImg).exists()) {
					mDrawable = Drawable.createFromPath(bgImg);
				}
			} else {
				// 否则获取assets路径
				try {
					is = mainActivity.getActivity().getResources().getAssets()
							.open(bgImg);
					mDrawable = Drawable.createFromStream(is, bgImg);
					is.close();
				} catch (IOException e) {
					// 资产文件打开失败时不设背景图片
				}
			}

			// 更新背景
			View mView = this.getView();
			mView.setBackgroundDrawable(mDrawable);
			mView.invalidate();
		}
	}

	@Override
	public float 字体大小() {
		return this.textSize;
	}

	@Override
	public void 字体大小(final float fontSize) {
		EditText mEditText = (EditText) this.getView();

		if (RuntimeBridge.isReady()) {
			// 采用缩放方式，以适应不同手机
			float scaledFontSize = RuntimeBridge.scaleValue(fontSize);
			mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledFontSize);
		} else {
			mEditText.setTextSize(fontSize);
		}

		// The getter returns the unscaled value passed in, not the pixel size on the view.
		this.textSize = fontSize;
	}

	// 设置事件监听
	事件监听器 eventHandler;

	@Override
	public void setEventListener(事件监听器 base) {
		this.eventHandler = (事件监听器) base;
		// Nothing here clears hasListener once it is set.
		this.hasListener = true;
	}
}
