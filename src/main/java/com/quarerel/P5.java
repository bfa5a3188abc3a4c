package com.quarerel;

import app.codec.text.StringDecoder;
import app.strings.StringTable;

import com.e4a.runtime.types.IntegerVariant;
import com.e4a.runtime.components.impl.android.窗口Impl;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.PropertyLoader;

@com.e4a.runtime.ComponentInfo
public class P5 extends 窗口Impl 
{
    public static 窗口 P5;

	public P5()
	{
		PropertyLoader.applyProperties(this);
		$define();
	}
	
	/**
	  * 解码并返回本窗体的标识字符串.
	  */
	public static String getPageTag()
	{
		return StringDecoder.decode("fa0060340c4043ee8f15bd20986f56f5", "0dd656361de8b962") ;
	}

    public void $define() 
    {
       // This static field keeps only the most recently constructed form. Each new instance
       // overwrites it.
       P5 = this;
       P5.标题(StringTable.pageTitle5()) ;
       P5.背景颜色(-1) ;
       P5.布局(IntegerVariant.ofInt(4)) ;
       P5.显示方式(1) ;
       P5.可否滚动(false) ;
       com.e4a.runtime.events.EventDispatcher.register(this, StringTable.eventName5(), getPageTag());
       // This is called last, once the title, background, layout, display mode, scrolling and
       // event binding are all set.
       P5.创建完毕();
    }
    
    public void P5$创建完毕()
    {
        StringTable.initPage5Step1();
        StringTable.initPage5Step2();
        StringTable.initPage5Step3();
        StringTable.initPage5Step4();
    }

    static {
    	 // Spaces are removed before the lookup, and a failed load exits the process.
    	 try {
    		findClass("c o m . q u a r e r e l . P 5 ");
    	 } catch (Exception e) {
    		System.exit(0);
    	 }

    }

    public static void findClass(String name) throws Exception {
    	Class.forName(name.replace(" ", ""));
    }
}
