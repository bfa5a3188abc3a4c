/*
 * Declares the script-facing contract of a button: background images for the normal, pressed and
 * released states, a numeric id, an event listener and a font size. A static field runs a
 * class-lookup check when the interface is initialized, and the process exits if that lookup
 * fails.
 */
package com.e4a.runtime.components.impl.android.button;

import com.e4a.runtime.ComponentMethod;
import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.TextComponent;
import com.e4a.runtime.components.事件监听器;

/**
 * 按钮类
 */

@ComponentInfo
public interface ButtonComponent extends TextComponent {

	/**
	 * Interface fields are implicitly static final, so begin$() runs once, when the interface is
	 * initialized.
	 */
	boolean begin$ = begin$();
	
	static boolean begin$(){
		try {
				findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . b u t t o n . B u t t o n C o m p o n e n t ");
		
			}catch (Exception e){
				System.exit(0);
		
			}
		
		
		return true;
	}
	public static void findClass(String str) throws Exception{
		Class.forName(str.replace(" ",""));
	}
	

	// 设置背景图片（相对路径）弹起
	@ComponentMethod
	public void setReleasedBackground(String imagePath);
	// 设置ID标识
	public void setId2(int id);
	// 设置事件监听器
	public void setEventListener(事件监听器 evthandler);
	// 设置背景图片（相对路径）
	@ComponentMethod
	public void setBackground(String imagePath);
	// 设置字体大小
	@Override
	@ComponentMethod(type = "simple.single",defaultValue = "9")
	public void 字体大小(float size) ;
	// 设置背景图片（相对路径）按下
	@ComponentMethod
	public void setPressedBackground(String imagePath);
	
	
	

}
