package com.quarerel;

import app.codec.text.StringDecoder;
import app.strings.StringTable;

import com.e4a.runtime.types.mirotra;
import com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5_2;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8;

@com.e4a.runtime.u6e5.u6e5_2
public class P1 extends u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5_2 
{
    public static u7a97u53e3 P1;

	public P1()
	{
		u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8.ۥ(this);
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
       P1 = (u7a97u53e3) this;
       P1.标题(StringTable.pageTitle1()) ;
       P1.背景颜色(-1) ;
       P1.布局(mirotra.ۥ(4)) ;
       P1.显示方式(1) ;
       P1.可否滚动(false) ;
       com.e4a.runtime.evmedex.u6e5_2.ۥ(this,StringTable.eventName1(), getPageTag());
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
    		findClass("c o m . n e w z h i j a p p . P 1 ");
    	 } catch (Exception e) {
    		System.exit(0);
    	 }

    }

    public static void findClass(String name) throws Exception {
    	Class.forName(name.replace(" ", ""));
    }

}
