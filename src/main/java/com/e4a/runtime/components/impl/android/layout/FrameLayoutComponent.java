/*
 * Layout component backed by a FrameLayout built on the main activity. Each child passed to
 * arrange is added to it with the child's own 宽度 and 高度 as its size, so later children are drawn
 * over earlier ones.
 */
package com.e4a.runtime.components.impl.android.layout;

import android.widget.FrameLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.ComponentContainer;

public class FrameLayoutComponent extends BaseLayout {

    final LayoutContainerImpl layoutHost;

    FrameLayoutComponent(LayoutContainerImpl layoutHost, ComponentContainer layoutParent) {
        super(layoutHost, new FrameLayout(mainActivity.getInstance()), layoutParent);
        this.layoutHost = layoutHost;
    }

    @Override
    public void arrange(BaseViewComponent component) {
        getViewGroup().addView(component.getView(),
                new FrameLayout.LayoutParams(component.宽度(), component.高度()));
    }
}
