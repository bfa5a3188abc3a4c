/*
 * Declares a single evaluate operation that takes script text, a function name and string
 * arguments and returns text. Initializing begin$ runs a by-name load check that exits the process
 * if the interface cannot be found.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

/**
 * 执行JavaScript脚本并调用其中的函数。
 */
@ComponentInfo
public interface JavaScriptApi extends Component {
	/**
	 * Initializing this constant runs begin$, so a failed class lookup exits the process as soon
	 * as the interface is initialized.
	 */
	boolean begin$ = begin$();
	public static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . J a v a S c r i p t A p i ");}catch(Exception e){System.exit(0);}return true;}
	public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
	/**
	 * 执行脚本，调用指定函数并返回结果文本
	 */
	public String evaluate(String script, String fun, String[] args);
}
