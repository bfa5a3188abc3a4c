package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5;

import android.os.Handler;

import com.e4a.runtime.components.ComponentContainer;

public class CryptoComponent extends com.e4a.runtime.components.impl.BaseComponent implements u6e5_2 {

	public String defaultKey = "abbbbbbbbbbbbb";      // 默认密匙
	
	public static String charset = "GBK";  	// 所用字符集
	public static String hexPrefix = "0x";   	// Hex协议前缀
	
	// ****************** 以下是组件方法定义区 *****************
	
	// key验证
	@Override
	public void verifyAsync(final String key, final String time)
	{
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
	public String decryptHex(String code, String key)
    {
		String deCodeValue = "";
		try
		{
			if(code == null) return deCodeValue;
	        if(key == null) return deCodeValue;
	        
	        byte[] deCodeByte = rc4Crypt(hexToBytes(code), key);
	        deCodeValue = new String(deCodeByte, charset);
        }
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return deCodeValue;
    }
	
	// 辅助函数
	private static byte[] rc4Crypt(byte[] code, String sKey)
    {
		byte[] s = initKeyState(sKey);
		byte[] bOut = new byte[code.length];
		int i = 0;
		int j = 0;
		byte iy;
		
		for(int k = 0 ; k<code.length; k++)
		{
			i = (i + 1) & 255;
			j = (j + (s[i]&255)) & 255;
			
			iy = s[i];
			s[i] = s[j];
			s[j] = iy;
			bOut[k] = (byte)(code[k] ^ s[((s[i]&255) + (s[j]&255)) & 255]);
		}		
		return bOut;
	}
	private static byte[] hexToBytes(String code)
    {
        byte[] codeBytes = new byte[0];
        
        try
        {
        	int i = code.length();
            byte numBuf[] = new byte[i/2];
        	codeBytes = code.getBytes(charset);
        	
            for(int j=0;j < i/2; j++)
                numBuf[j] = combineNibbles(codeBytes[j*2],codeBytes[j*2+1]);
            
            codeBytes = numBuf;
        }
		catch (Exception e)
		{
			e.printStackTrace();
			return new byte[0];
		}
        return codeBytes;
    }
	private static byte combineNibbles(byte top, byte bot)
    {
        String high = new String(new byte[]{top});
        String low = new String(new byte[]{bot});
        char highChar = (char) (Byte.decode(hexPrefix + high).byteValue() << 4);
        char lowChar = (char) Byte.decode(hexPrefix + low).byteValue();
        return (byte) (highChar ^ lowChar);
    }
	private static byte[] initKeyState(String sKey)
	{
		int i = 0; 
        int k = 0;
        int l; 
        int n; 
        byte keyBytes[]; 

	    try
	    {
	    	keyBytes = sKey.getBytes(charset);
	        
		    byte box[] = new byte[256];
		   
		    for(n = 0; n < 256; n++){
		        box[n] = (byte)n;
		    }
			
			if(keyBytes == null){ 
		        return null;
		    }
			
			if(keyBytes.length == 0){
		        return null;
		    }
			
			for(l = 0; l < 256; l++)
		    {
		    	k = k + ((keyBytes[i] & 0xff) + (box[l] & 0xff)) & 0xff;
		        byte tmp = box[l];
		        box[l] = box[k];
		        box[k] = tmp;
		        i = (i + 1) % keyBytes.length;
		    }
			
			return box;
		}
	    catch (Exception e)
	    {
			e.printStackTrace();
		}
	    
		return null;
	}

	public void onVerifyDone() {
		com.e4a.runtime.com.e4a.runtime.events.EventDispatcher.dispatch(this, "II11l");
	}
	
	// ****************** 以下是事件定义区 *******************
	public void onDecrypted(String aOut)
	{
		// 参数：字符串
		com.e4a.runtime.com.e4a.runtime.events.EventDispatcher.dispatch(this, "II11I", new Object[]{aOut});
	}

	public void onFileWritten(final int iSuccess, final String aFilePath)
	{

		// 参数：整数，数字型, 字符串
		com.e4a.runtime.com.e4a.runtime.events.EventDispatcher.dispatch(this, "线程写出文件完毕",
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
