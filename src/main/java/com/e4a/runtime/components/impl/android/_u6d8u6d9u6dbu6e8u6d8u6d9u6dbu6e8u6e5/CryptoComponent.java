/*
 * Runs key verification and decryption on worker threads and reports the results as named events
 * through EventDispatcher. verifyAsync starts a u6e5u6e5 thread and decryptAsync starts a mirotra
 * thread. Each thread posts a Message to the shared handler field, an evmedex, and the handler
 * calls onVerifyDone, onDecrypted or onFileWritten. Because the handler is created with no Looper
 * argument, these callbacks run on the thread that constructed this component.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5;

import android.os.Handler;

import com.e4a.runtime.TextCodec;
import com.e4a.runtime.components.ComponentContainer;

public class CryptoComponent extends com.e4a.runtime.components.impl.BaseComponent implements u6e5_2 {

	public String defaultKey = "abbbbbbbbbbbbb";      // 默认密匙
	
	/**
	 * Static, so every instance shares one value.
	 */
	public static String charset = "GBK";  	// 所用字符集
	public static String hexPrefix = "0x";   	// Hex协议前缀
	
	// ****************** 以下是组件方法定义区 *****************
	
	// key验证
	@Override
	public void verifyAsync(final String key, final String time)
	{
		// The time argument becomes the thread's text field and goes to KeyVerifier.verify along
		// with the key.
		Thread t = new u6e5u6e5(this, key, time);
		t.start();
	}
	
	// 解密
	@Override
	public void decryptAsync(final byte[] bytesIn, final String key)
	{
		Thread t = new mirotra(this, bytesIn, key);
		t.start();
	}
	/**
	 * Takes hex text and returns TextCodec.decodeGbkRc4's result. mirotra calls it on its worker
	 * thread, so the work happens off the handler thread.
	 */
	public String decryptHex(String code, String key)
    {
		return TextCodec.decodeGbkRc4(code, key);
    }

	public void onVerifyDone() {
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "II11l");
	}
	
	// ****************** 以下是事件定义区 *******************
	public void onDecrypted(String aOut)
	{
		// 参数：字符串
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "II11I", new Object[]{aOut});
	}

	/**
	 * Reached from evmedex when a message has what 0, with arg1 as iSuccess and obj as the path.
	 */
	public void onFileWritten(final int iSuccess, final String aFilePath)
	{

		// 参数：整数，数字型, 字符串
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "线程写出文件完毕",
				new Object[]{iSuccess, aFilePath});
	}



	
	// ****************** 以下是自组件内部方法 ******************
	Handler handler = new evmedex(this);






	// ****************** 以下是继承方法 ******************
	
	public CryptoComponent(ComponentContainer container)
	{
		super(container);
	}
	
	
	
}
