package com.e4a.runtime.components.impl.android.layout;

import android.widget.AbsoluteLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.绝对布局;

public class AbsoluteLayoutComponent extends BaseLayout implements 绝对布局 {
    static {
        // Exits the process if this class cannot be found under its original name
        try {
            String str = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l a y o u t . A b s o l u t e L a y o u t C o m p o n e n t ";
            findClass(str);
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String str) throws Exception {
        Class.forName(str.replace(" ", ""));
    }

    final LayoutContainerImpl layoutContainer;

    AbsoluteLayoutComponent(LayoutContainerImpl container, ComponentContainer parent) {
        // The view group is always an AbsoluteLayout, which places children at fixed pixel
        // offsets.
        super(container, new AbsoluteLayout(mainActivity.getContext()), parent);
        this.layoutContainer = container;
    }

    /**
     * The content of a scroll box, which grows with its children so the box can scroll over them.
     */
    public AbsoluteLayoutComponent(ComponentContainer scrollBox) {
        this(null, scrollBox);
    }

    @Override
    public void arrange(BaseViewComponent component) {
        getViewGroup().addView(component.getView());
        update(component);
    }

    /**
     * Each child sits at its left and top with its width and height, applied again on each change.
     */
    @Override
    public void update(BaseViewComponent component) {
        if (component.getView().getParent() != getViewGroup()) return;
        component.getView().setLayoutParams(new AbsoluteLayout.LayoutParams(
                component.宽度(), component.高度(), component.左边(), component.顶边()));
    }
}
