/*
 * Declares the dialog operations a script can call: boxes with two or three buttons, a confirm
 * box, a checkbox dialog, single- and multi-choice lists and a text input, each identified by a
 * tag string.
 */
package com.e4a.runtime.components.impl.android.dialog2;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

/**
 * 对话框函数库
 * 
 * 提供创建并显示对话框的方法支持
 * 
 */
@ComponentInfo
public interface DialogApi extends Component {
    /**
     * The field's initializer makes begin$() run when the interface is initialized, which performs
     * the class-load check.
     */
    boolean begin$ = begin$();

    // Exits the process unless the named class can be loaded
    static boolean begin$() {
		try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 2 . D i a l o g A p i ");
		} catch (Exception e) {
			System.exit(0);
		}
		// Reached only when the lookup succeeded; otherwise the process has already exited.
		return true;
    }

	static void findClass(String str) throws Exception{
		Class.forName(str.replace(" ",""));
	}

    void showTwoButtons(String tag, String title, String message, String firstText, String secondText);

    void showThreeButtons(String tag, String title, String message, String firstText, String secondText, String thirdText);

    void showCheckBoxDialog(String tag, String title, String message, String confirmText, String cancelText, String neutralText, boolean forceCheck);

    void showConfirm(String tag, String title, String message, String confirmText);

    void showSingleChoice(String tag, String title, String[] items, boolean[] checked);

    void showMultiChoice(String tag, String title, String[] items, boolean[] checked);

    void showInput(String tag, String title, String text);

    void setInputType(int inputType);
}
