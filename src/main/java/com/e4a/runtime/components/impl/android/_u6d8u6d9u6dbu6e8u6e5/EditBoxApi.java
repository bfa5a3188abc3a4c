/*
 * Declares the edit-box operations beyond TextComponent, with ComponentMethod defaults for input
 * type, font size and background. The begin$ constant runs a lookup of the interface's own name
 * when the interface initializes and exits the process if the lookup fails.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5;

import com.e4a.runtime.ComponentMethod;
import com.e4a.runtime.components.TextComponent;
import com.e4a.runtime.components.事件监听器;

@com.e4a.runtime.ComponentInfo()
public abstract interface EditBoxApi extends
		TextComponent {
	// 检测类是否存在，不存在则退出
	static final boolean begin$ = begin$();

	static boolean begin$() {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . E d i t B o x A p i ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	/**
	 * The default 1 selects plain text in EditBox.setInputType. 2 is phone, 3 is none and 4 is
	 * multi-line.
	 */
	@ComponentMethod(type = "simple.integer", defaultValue = "1")
	public abstract void setInputType(int type);

	public abstract void bindClickListener();

	public abstract void setViewId(int id);

	@Override
	@ComponentMethod(type = "simple.single", defaultValue = "9")
	public abstract void 字体大小(float fontSize);

	public abstract void setEventListener(事件监听器 base);

	@ComponentMethod(type = "simple.asset", defaultValue = "\"\"")
	public abstract void setBackgroundImage(String bgImg);
}
