package com.e4a.runtime.components.impl.android.listbox;

import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.ComponentMethod;

/*
* 组件中文名称:高级列表框
*/

@com.e4a.runtime.ComponentInfo


public interface ListBoxComponent extends VisibleComponent {
		
		boolean begin$=begin$();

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



	@ComponentMethod(
	 _ۘۙۛۥ = "simple.single"
	, ۥ = "9"
	)
	void setTextSize(float editText1);


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.integer"
	, ۥ = "50"
	)
	void setItemHeight(int editText1);


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.boolean"
	, ۥ = "True"
	)
	void setShowCheckBox(boolean editText1);


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.integer"
	, ۥ = "35"
	)
	void setIconSize(int editText1);


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.color"
	, ۥ = "-16777216"
	)
	void setTextColor(int editText1);


//##########################################
	void clearItems();


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.single"
	, ۥ = "9"
	)
	void setTitleSize(float editText1);


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.color"
	, ۥ = "-7829368"
	)
	void setDividerColor(int editText1);


//##########################################
	void setRange(int Top, int Width);


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.asset"
	, ۥ = "\"\""
	)
	void setImagePath(String imagePath);


//##########################################
	void addItem(String iconName, String title, String subtitle, String flag, String badge);


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.boolean"
	, ۥ = "True"
	)
	void setCheckable(boolean checkable);


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.integer"
	, ۥ = "55"
	)
	void setTitleMargin(int editText1);


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.single"
	, ۥ = "9"
	)
	void setSubtitleSize(float editText1);


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.integer"
	, ۥ = "50"
	)
	void setMaxLines(int editText1);


//##########################################
	void setShowDivider(boolean showDivider);


//##########################################
	@ComponentMethod(
	 _ۘۙۛۥ = "simple.color"
	, ۥ = "-16777216"
	)
	void setBackgroundColor2(int color);


//##########################################
		
	
}
