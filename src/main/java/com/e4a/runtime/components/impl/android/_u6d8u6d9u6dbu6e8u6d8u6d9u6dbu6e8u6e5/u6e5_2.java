/*
 * Declares the component's two asynchronous operations.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5;

import com.e4a.runtime.components.Component;

/*
 * 自加密组件
 */
@com.e4a.runtime.ComponentInfo
public interface u6e5_2 extends Component {

	// 检测类是否存在，不存在则退出
	final static boolean begin$ = begin$();
	static boolean begin$()
	{
		try
		{
			com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5.u6e5_2.findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . u 6 e 5 _ 2 ");
		}
		catch (Exception e)
		{
			System.exit(0);
		}
		return true;
	}
	/**
	 * Strips the spaces from name before calling Class.forName.
	 */
	static void findClass(String name) throws Exception
	{
		Class.forName(name.replace(" ", ""));
	}
	
	// 异步验证
	public void verifyAsync(String key, String time);
	
	// 异步解密
	public void decryptAsync(byte[] bytesIn, String key);

}
