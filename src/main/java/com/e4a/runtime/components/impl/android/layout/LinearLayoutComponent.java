/*
 * Layout component that places its children in a single row or column. It builds a RadioGroup,
 * which is a LinearLayout subclass, so the casts to LinearLayout hold. The constructor fixes the
 * weight sum at 1, turns off baseline alignment and starts in vertical mode. Children are added in
 * the order arrange is called, each with its own width and height.
 */
package com.e4a.runtime.components.impl.android.layout;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.线性布局;

public class LinearLayoutComponent extends BaseLayout implements 线性布局 {

    final LayoutContainerImpl layoutHost;

    LinearLayoutComponent(LayoutContainerImpl layoutHost, ComponentContainer layoutParent) {
        super(layoutHost, new RadioGroup(mainActivity.getInstance()), layoutParent);
        this.layoutHost = layoutHost;
        LinearLayout linearLayout = (LinearLayout) getViewGroup();
        linearLayout.setWeightSum(1);
        linearLayout.setBaselineAligned(false);
        方向(1);
    }

    @Override
    public void 方向(int orientation) {
        LinearLayout linearLayout = (LinearLayout) getViewGroup();
        // Only 0 gives horizontal; 1 and every other value give vertical.
        linearLayout.setOrientation(
                orientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    @Override
    public void arrange(BaseViewComponent component) {
        getViewGroup().addView(component.getView(),
                new LinearLayout.LayoutParams(component.宽度(), component.高度()));
    }
}
