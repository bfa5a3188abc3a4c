package com.quarerel;

import app.codec.text.StringDecoder;
import app.strings.StringTable;

import com.e4a.runtime.types.IntegerVariant;
import com.e4a.runtime.components.impl.android.窗口Impl;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.PropertyLoader;

@com.e4a.runtime.ComponentInfo
public class P1 extends 窗口Impl 
{
    public static 窗口 P1;

	public P1()
	{
		PropertyLoader.applyProperties(this);
		$define();
	}
	
	/**
	  * 解码并返回本窗体的标识字符串.
	  */
	public static String getPageTag()
	{
		return StringDecoder.decode("a678c0ab40bedbbb0c9a9a636e4f5d68", "e4b1fab5d4bf9d1f") ;
	}

    public void $define() 
    {
       // This static field keeps only the most recently constructed form. Each new instance
       // overwrites it.
       P1 = this;
       P1.标题(StringTable.pageTitle1()) ;
       P1.背景颜色(-1) ;
       P1.布局(IntegerVariant.ofInt(4)) ;
       P1.显示方式(1) ;
       P1.可否滚动(false) ;
       com.e4a.runtime.events.EventDispatcher.register(this,StringTable.eventName1(), getPageTag());
       // This is called last, once the title, background, layout, display mode, scrolling and
       // event binding are all set.
       P1.创建完毕();
    }
    
    public void P1$创建完毕()
    {
        StringTable.initPage1Step1();
        StringTable.initPage1Step2();
        StringTable.initPage1Step3();
        StringTable.initPage1Step4();
    }

    static {
    	 // Spaces are removed before the lookup, and a failed load exits the process.
    	 try {
    		findClass("c o m . q u a r e r e l . P 1 ");
    	 } catch (Exception e) {
    		System.exit(0);
    	 }

    }

    public static void findClass(String name) throws Exception {
    	Class.forName(name.replace(" ", ""));
    }

}
