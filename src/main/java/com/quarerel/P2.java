package com.quarerel;

import app.codec.text.StringDecoder;
import app.strings.StringTable;

import com.e4a.runtime.types.IntegerVariant;
import com.e4a.runtime.components.impl.android.窗口Impl;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.PropertyLoader;

@com.e4a.runtime.ComponentInfo
public class P2 extends 窗口Impl 
{
    public static 窗口 P2;

	public P2()
	{
		PropertyLoader.applyProperties(this);
		$define();
	}
	
	/**
	  * 解码并返回本窗体的标识字符串.
	  */
	public static String getPageTag()
	{
		return StringDecoder.decode("d6da2348572ee7a7f515c520acb72419", "5b743646987cb7ad") ;
	}

    public void $define() 
    {
       // This static field keeps only the most recently constructed form. Each new instance
       // overwrites it.
       P2 = this;
       P2.标题(StringTable.pageTitle2()) ;
       P2.背景颜色(-1) ;
       P2.布局(IntegerVariant.ofInt(4)) ;
       P2.显示方式(1) ;
       P2.可否滚动(false) ;
       com.e4a.runtime.events.EventDispatcher.register(this, StringTable.eventName2(),getPageTag());
       // This is called last, once the title, background, layout, display mode, scrolling and
       // event binding are all set.
       P2.创建完毕();
    }
    
    public void P2$创建完毕()
    {
        StringTable.initPage2Step1();
        StringTable.initPage2Step2();
        StringTable.initPage2Step3();
        StringTable.initPage2Step4();
    }


    static {
    	 // Spaces are removed before the lookup, and a failed load exits the process.
    	 try {
    		findClass("c o m . q u a r e r e l . P 2 ");
    	 } catch (Exception e) {
    		System.exit(0);
    	 }

    }

    public static void findClass(String name) throws Exception {
    	Class.forName(name.replace(" ", ""));
    }
}
