package com.e4a.runtime.components.impl.android.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.Layout;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.impl.android.ContentLayoutHolder;
import com.e4a.runtime.components.impl.android.ViewGroupLayout;
import com.e4a.runtime.types.Element;

/**
 * A component that holds others in one of its layouts: 1 linear, 2 table, 3 absolute, and 4 (or
 * any other number) a frame that places each child by its left, top, width and height.
 */
public class LayoutContainerImpl extends BaseViewComponent implements LayoutContainer {

    private ViewGroupLayout layout;
    private Element layoutType;

    public LayoutContainerImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        return new FrameLayout(mainActivity.getContext());
    }

    @Override
    public Layout getLayout() {
        return layout;
    }

    @Override
    public void addComponent(Component component) {
        layout.arrange((BaseViewComponent) component);
    }

    @Override
    public void addComponent2(BaseViewComponent component) {
        component.销毁();
        layout.arrange(component);
    }

    @Override
    public void removeAllComponents() {
        layout.getContainer().removeAllViews();
    }

    @Override
    public void setLayout(Element value) {
        layoutType = value;
        switch (value.intValue()) {
            case 1: layout = new LinearLayoutComponent(this, this); break;
            case 2: layout = new TableLayoutComponent(this, this); break;
            case 3: layout = new AbsoluteLayoutComponent(this, this); break;
            default: layout = new ContentLayoutHolder(this); break;
        }
        ViewGroup root = (ViewGroup) getView();
        root.removeAllViews();
        root.addView(layout.getContainer(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Element getLayoutType() {
        return layoutType;
    }
}
