/*
 * Declares the properties and operations of the list component: text and item sizes, colors, check
 * box display, divider style, image path, and adding or clearing items. Methods marked with
 * ComponentMethod give a property type and a default value written as a string. The other methods
 * declare no type or default here. A class check runs when the interface is initialized.
 */
package com.e4a.runtime.components.impl.android.listbox;

import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.ComponentMethod;

/*
* 组件中文名称:高级列表框
*/

@com.e4a.runtime.ComponentInfo


public interface ListBoxComponent extends VisibleComponent {
		
		/**
		 * Interface fields are implicitly static final, so this call to begin$ runs during
		 * interface initialization. The field can only hold true, because a failed lookup ends the
		 * process first.
		 */
		boolean begin$=begin$();

		/**
		 * Loads this interface's own name with spaces removed. Any exception ends the process with
		 * status 0, so the method never returns false.
		 */
		public static boolean begin$() {
			// 校验类是否存在，不存在则退出
			try { 
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t b o x . L i s t B o x C o m p o n e n t "); 
			} catch (Exception e) {
			System.exit(0);
			}
			return true;
		}

		static void findClass(String className) throws Exception {
			Class.forName(className.replace(" ",""));
		}



	/**
	 * Color defaults below are signed ARGB ints: -16777216 is 0xFF000000, opaque black, and
	 * -7829368 is 0xFF888888, a mid gray. Sizes and counts use plain numeric defaults such as 9
	 * and 50.
	 */
	@ComponentMethod(
	 type = "simple.single"
	, defaultValue = "9"
	)
	void setTextSize(float editText1);


//##########################################
	@ComponentMethod(
	 type = "simple.integer"
	, defaultValue = "50"
	)
	void setItemHeight(int editText1);


//##########################################
	@ComponentMethod(
	 type = "simple.boolean"
	, defaultValue = "True"
	)
	void setShowCheckBox(boolean editText1);


//##########################################
	@ComponentMethod(
	 type = "simple.integer"
	, defaultValue = "35"
	)
	void setIconSize(int editText1);


//##########################################
	@ComponentMethod(
	 type = "simple.color"
	, defaultValue = "-16777216"
	)
	void setTextColor(int editText1);


//##########################################
	void clearItems();


//##########################################
	@ComponentMethod(
	 type = "simple.single"
	, defaultValue = "9"
	)
	void setTitleSize(float editText1);


//##########################################
	@ComponentMethod(
	 type = "simple.color"
	, defaultValue = "-7829368"
	)
	void setDividerColor(int editText1);


//##########################################
	void setRange(int Top, int Width);


//##########################################
	@ComponentMethod(
	 type = "simple.asset"
	, defaultValue = "\"\""
	)
	void setImagePath(String imagePath);


//##########################################
	void addItem(String iconName, String title, String subtitle, String flag, String badge);


//##########################################
	@ComponentMethod(
	 type = "simple.boolean"
	, defaultValue = "True"
	)
	void setCheckable(boolean checkable);


//##########################################
	@ComponentMethod(
	 type = "simple.integer"
	, defaultValue = "55"
	)
	void setTitleMargin(int editText1);


//##########################################
	@ComponentMethod(
	 type = "simple.single"
	, defaultValue = "9"
	)
	void setSubtitleSize(float editText1);


//##########################################
	@ComponentMethod(
	 type = "simple.integer"
	, defaultValue = "50"
	)
	void setMaxLines(int editText1);


//##########################################
	void setShowDivider(boolean showDivider);


//##########################################
	@ComponentMethod(
	 type = "simple.color"
	, defaultValue = "-16777216"
	)
	void setBackgroundColor2(int color);


//##########################################
		
	
}
