package com.e4a.runtime.components.impl.android;

import android.widget.FrameLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.单帧布局;

public class ContentLayoutHolder extends ViewGroupLayout  implements 单帧布局
{
 // Exits the app when this class cannot be resolved by name.
 static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . C o n t e n t L a y o u t H o l d e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

 public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

 /**
  * Children are added to a FrameLayout, each placed by its left/top margins.
  */
 public ContentLayoutHolder(ComponentContainer layoutParent) {
		super(new FrameLayout(mainActivity.getContext()), layoutParent);
	}


 @Override
    public void arrange(BaseViewComponent component) {
        getContainer().addView(component.getView(),
                new FrameLayout.LayoutParams(component.宽度(), component.高度())
        );
        update(component);
    }

    /**
     * Places the component's view at its left/top with its width and height, while it is here.
     */
    @Override
    public void update(BaseViewComponent component) {
        if (component.getView().getParent() != getContainer()) return;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) component.getView().getLayoutParams();
        params.leftMargin = component.左边();
        params.topMargin = component.顶边();
        params.width = component.宽度();
        params.height = component.高度();
        component.getView().setLayoutParams(params);
    }

}
