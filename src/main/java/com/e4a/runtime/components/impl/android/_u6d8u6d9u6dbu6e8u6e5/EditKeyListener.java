/*
 * Key listener that turns each key-down into a 按下某键 event on the owning EditBox. The event handler
 * then decides whether Android consumes the key. A static initializer checks this class's own name
 * and exits if the lookup fails.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5;

import android.view.KeyEvent;
import android.view.View;
import com.e4a.runtime.support.BoolHolder;

/**
 * 键盘事件处理器.
 */
class EditKeyListener implements View.OnKeyListener {

	static {
		String strPackageName = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . E d i t K e y L i s t e n e r ";
		try { // 检测包名和类名是否已被修改
			findClass(strPackageName);
		} catch (Exception e) { // 包名和类名错误时退出
			System.exit(0);
		}
	}

	/**
	 * Spaces are removed before lookup, so the spacing in the literal never changes which class
	 * name is checked.
	 */
	public static void findClass(String strPackageName) throws Exception {
		Class.forName(strPackageName.replaceAll(" ",""));
	}

	final EditBox component;
	EditKeyListener(EditBox component) {
		this.component = component;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// The key-down result is kept in keyResult so the matching Enter key-up returns the same
		// flag. Other key-ups are never consumed.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			// The flag starts false, so if no handler sets it, the key passes through to the
			// EditText.
			BoolHolder cancel = new BoolHolder(false);
			component.fireKeyDown(keyCode, cancel);
			// Stored on the component because the Enter key-up arrives later as a separate call.
			component.keyResult = cancel.getFlag();
			return component.keyResult;
		}
		if (event.getAction() == KeyEvent.ACTION_UP) {
			// Example: if a handler cancels Enter on key-down, keyResult is true and the key-up is
			// also consumed, so the EditText sees neither half.
			if (keyCode == KeyEvent.KEYCODE_ENTER) return component.keyResult;
		}
		return false;
	}
}
