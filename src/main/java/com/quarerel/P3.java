package com.quarerel;

import app.codec.text.StringDecoder;
import app.strings.StringTable;

import com.e4a.runtime.types.IntegerVariant;
import com.e4a.runtime.components.impl.android.窗口Impl;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.PropertyLoader;

@com.e4a.runtime.ComponentInfo
public class P3 extends 窗口Impl 
{
    public static 窗口 P3;

	public P3()
	{
		PropertyLoader.applyProperties(this);
		$define();
	}
	
	/**
	  * 解码并返回本窗体的标识字符串.
	  */
	public static String getPageTag()
	{
		return StringDecoder.decode("e1a7f694c39910da1dd24a3ca1c583c3", "31cd4955988e013f") ;
	}

    public void $define() 
    {
       // This static field keeps only the most recently constructed form. Each new instance
       // overwrites it.
       P3 = this;
       P3.标题(StringTable.pageTitle3()) ;
       P3.背景颜色(-1) ;
       P3.布局(IntegerVariant.ofInt(4)) ;
       P3.显示方式(1) ;
       P3.可否滚动(false) ;
       com.e4a.runtime.events.EventDispatcher.register(this,  StringTable.eventName3(), getPageTag());
       // This is called last, once the title, background, layout, display mode, scrolling and
       // event binding are all set.
       P3.创建完毕();
    }
    
    public void P3$创建完毕()
    {
        StringTable.initPage3Step1();
        StringTable.initPage3Step2();
        StringTable.initPage3Step3();
        StringTable.initPage3Step4();
    }

    static {
    	 // Spaces are removed before the lookup, and a failed load exits the process.
    	 try {
    		findClass("c o m . q u a r e r e l . P 3 ");
    	 } catch (Exception e) {
    		System.exit(0);
    	 }

    }

    public static void findClass(String name) throws Exception {
    	Class.forName(name.replace(" ", ""));
    }

}
