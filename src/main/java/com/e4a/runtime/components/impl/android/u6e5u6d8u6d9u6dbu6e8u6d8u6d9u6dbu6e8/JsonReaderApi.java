/*
 * Declares the JSON reading methods that JsonReaderComponent implements. Initializing the
 * interface runs a lookup of its own name that ends the process on failure.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface JsonReaderApi extends Component{
	/**
	 * Initializing this constant runs begin$, so a failed class lookup exits the process.
	 */
	boolean begin$ = begin$();
	/**
	 * Only Exception subclasses are caught, so an Error from the lookup still propagates. The
	 * method returns true so that the constant has a value.
	 */
	public static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . J s o n R e a d e r A p i ");}catch(Exception e){System.exit(0);}return true;}
	public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
	/**
	 * 获取Json数组
	 * 
	 * @param json
	 * @param jsonKey
	 * @return
	 */
	public String[] getJsonArray(String json,String jsonKey);
	
	
	
	/**
	 * Returns the value under jsonKey as text, or an empty string when parsing or lookup fails.
	 */
	public String getJsonString(String json, String jsonKey);
	
	/**
	 * 获取json对象所有key
	 * 
	 * @param json
	 * @return
	 */
	public String[] getJsonKeys(String json);
}
