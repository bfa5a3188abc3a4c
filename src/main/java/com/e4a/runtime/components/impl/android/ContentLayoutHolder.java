package com.e4a.runtime.components.impl.android;

import android.widget.FrameLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.单帧布局;

public class ContentLayoutHolder extends ViewGroupLayout  implements 单帧布局
{
 // Exits the app when this class cannot be resolved by name.
 static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06d8 \u06d9 \u06db \u06e8 \u06d8 \u06d9 \u06db \u06e8 \u06d8 \u06d9 \u06db \u06e5 ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

 public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

 /**
  * Children are added to a FrameLayout, so each sits at the frame's top-left corner unless gravity
  * is set.
  */
 ContentLayoutHolder(LayoutParent layoutParent) {
		super(new FrameLayout(mainActivity.getContext()), layoutParent);
	}


 @Override
    public void arrange(ViewComponent component) {
        getContainer().addView(component.getView(),
                new FrameLayout.LayoutParams(component.宽度(), component.高度())
        );
    }

}
