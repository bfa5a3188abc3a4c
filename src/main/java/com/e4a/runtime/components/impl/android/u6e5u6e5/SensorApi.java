/*
 * Declares the sensor component's queries: whether it is available, the sensor type, and whether
 * it is listening. Loading the interface first checks that it resolves by its own name.
 */
package com.e4a.runtime.components.impl.android.u6e5u6e5;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;
import com.e4a.runtime.components.SensorComponent;

@ComponentInfo
public interface SensorApi extends SensorComponent {
	/**
	 * Initializing this constant runs begin$, so a failed class lookup exits the process.
	 */
	boolean begin$ = begin$();
	/**
	 * A failed lookup calls System.exit(0), which ends the process with a normal status code.
	 */
	public static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 e 5 . S e n s o r A p i ");}catch(Exception e){System.exit(0);}return true;}
	public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
	/**
	 * 是否可用
	 * 是否可用
	 */
	@ComponentMethod
	public boolean isAvailable();

	/**
	 * 获取感应器类型
	 * 该感应器的类型
	 */
	public int getSensorType();

	/**
	 * 是否正在监听
	 * 是否正在监听
	 */
	@ComponentMethod
	public boolean isListening();
}
