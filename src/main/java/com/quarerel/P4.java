package com.quarerel;

import app.codec.text.StringDecoder;
import app.strings.StringTable;

import com.e4a.runtime.types.IntegerVariant;
import com.e4a.runtime.components.impl.android.窗口Impl;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.PropertyLoader;

@com.e4a.runtime.ComponentInfo
public class P4 extends 窗口Impl 
{
    public static 窗口 P4;

	public P4()
	{
		PropertyLoader.applyProperties(this);
		$define();
	}
	
	/**
	  * 解码并返回本窗体的标识字符串.
	  */
	public static String getPageTag()
	{
		return StringDecoder.decode("5feecc8213e02131af30488856b8096c", "deb8e6223e719825") ;
	}

    public void $define() 
    {
       // This static field keeps only the most recently constructed form. Each new instance
       // overwrites it.
       P4 = this;
       P4.标题(StringTable.pageTitle4()) ;
       P4.背景颜色(-1) ;
       P4.布局(IntegerVariant.ofInt(4)) ;
       P4.显示方式(1) ;
       P4.可否滚动(false) ;
       com.e4a.runtime.events.EventDispatcher.register(this, StringTable.eventName4(), getPageTag());
       // This is called last, once the title, background, layout, display mode, scrolling and
       // event binding are all set.
       P4.创建完毕();
    }
    
    public void P4$创建完毕()
    {
        StringTable.initPage4Step1();
        StringTable.initPage4Step2();
        StringTable.initPage4Step3();
        StringTable.initPage4Step4();
    }

    static {
    	 // Spaces are removed before the lookup, and a failed load exits the process.
    	 try {
    		findClass("c o m . q u a r e r e l . P 4 ");
    	 } catch (Exception e) {
    		System.exit(0);
    	 }

    }

    public static void findClass(String name) throws Exception {
    	Class.forName(name.replace(" ", ""));
    }
}
