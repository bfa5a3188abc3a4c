/*
 * Declares the image list box component as the designer sees it: each annotated setter is an
 * editable property with a type and a default, while addItem and clearItems manage the grid's
 * entries at run time. The font size is the only float property.
 */
package com.e4a.runtime.components.impl.android.imagelist;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;
import com.e4a.runtime.components.VisibleComponent;

@ComponentInfo
public interface 图片列表框 extends VisibleComponent

{
	/**
	 * This initializer runs begin$ when the interface is initialised, which is when the class
	 * check happens.
	 */
	boolean begin$ = begin$();

	// 按类名加载本接口，失败则退出
	static boolean begin$() {
		try {
			// Loads the named interface after removing spaces. Any exception ends the process.
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . i m a g e l i s t . 图 片 列 表 框 ");
		} catch (Exception e) {
			System.exit(0);
		}
		return true;
	}

	static void findClass(String name) throws Exception {
		// Class.forName also initialises the type it finds; an unknown name throws
		// ClassNotFoundException, which begin$ turns into a process exit.
		Class.forName(name.replace(" ", ""));
	}

	/**
	 * The editor defaults match the impl's initial field values: 15, 15, 9, 3, 50, 50.
	 */
	@ComponentMethod(type="simple.integer", defaultValue="15")		void setVerticalSpacing(int spacing);
	@ComponentMethod(type="simple.integer", defaultValue="15")		void setHorizontalSpacing(int spacing);
	@ComponentMethod(type="simple.single", defaultValue="9")		void setFontSize(float size);
	@ComponentMethod(type="simple.integer", defaultValue="3")		void setColumnCount(int count);
	@ComponentMethod(type="simple.asset", defaultValue="\"\"")	void setImage(String path);
	/**
	 * -1 as an int is 0xffffffff, opaque white, the same as backgroundColor2's initial value.
	 */
	@ComponentMethod(type="simple.color", defaultValue="-1")		void setBackgroundColor2(int color);
	@ComponentMethod(type="simple.integer", defaultValue="50")		void setImageWidth(int width);
	@ComponentMethod(type="simple.integer", defaultValue="50")		void setItemHeight(int height);
	void addItem(String image, String title);
	void clearItems();
}
