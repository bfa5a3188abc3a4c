/*
 * Hosts child components inside a FrameLayout root whose one child is the ViewGroupLayout chosen
 * by 布局. Adding, arranging and clearing children all go through that layout, which starts null, so
 * 布局 must run before any component is added. Choosing a layout again drops the old one together
 * with its children. The background can come from a path or a resource id, each remembered for its
 * own getter.
 */
package com.e4a.runtime.components.impl.android.layout;

import android.graphics.drawable.Drawable;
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

import java.io.IOException;

/**
 * The panel (面板), and the window's base: a component that holds others in one of its layouts:
 * 1 linear, 2 table, 3 absolute, and 4 (or any other number) a frame that places each child by its
 * left, top, width and height. A form creates a panel with itself as container; its designer
 * defaults give it layout 1.
 */
public class LayoutContainerImpl extends BaseViewComponent implements LayoutContainer {

    /**
     * Null until 布局 runs; getLayout, addComponent, 添加组件 and 清空组件 all rely on it.
     */
    private ViewGroupLayout layout;
    private Element layoutType;
    private String backgroundImage = "";
    /**
     * Last resource id given to 背景图片2; 0 until set.
     */
    private int backgroundImage2;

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
        // The cast needs every added component to be a BaseViewComponent; it is placed in
        // whichever layout 布局 last chose.
        layout.arrange((BaseViewComponent) component);
    }

    /** Moves a component from wherever it is into this container's layout. */
    @Override
    public void 添加组件(BaseViewComponent component) {
        component.销毁();
        component.setContainer(this);
        layout.arrange(component);
    }

    @Override
    public void 清空组件() {
        // Clears the inner layout's view group, not the root, so the layout stays attached and
        // ready for new children.
        layout.getContainer().removeAllViews();
    }

    @Override
    public void 布局(Element value) {
        layoutType = value;
        // For example value 3 gives the absolute layout, while 0 or 5 both fall to the frame
        // holder.
        switch (value.intValue()) {
            case 1: layout = new LinearLayoutComponent(this, this); break;
            case 2: layout = new TableLayoutComponent(this, this); break;
            case 3: layout = new AbsoluteLayoutComponent(this, this); break;
            default: layout = new ContentLayoutHolder(this); break;
        }
        ViewGroup root = (ViewGroup) getView();
        // Removing every root view drops the previous layout and all children placed in it, so
        // components added before a layout change are no longer shown.
        root.removeAllViews();
        root.addView(layout.getContainer(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public Element 布局() {
        return layoutType;
    }

    /** A path starting with "/" is a file; any other names an asset. */
    @Override
    public void 背景图片(String path) {
        backgroundImage = path;
        // An empty path records the value but leaves the current background as it was.
        if (path.length() == 0) return;
        Drawable background = null;
        // If the asset cannot be opened, background stays null, and setting null clears the view's
        // background; createFromPath also returns null for a file it cannot decode, with the same
        // effect.
        try {
            background = path.startsWith("/") ? Drawable.createFromPath(path)
                    : Drawable.createFromStream(mainActivity.getContext().getAssets().open(path), path);
        } catch (IOException e) {
        }
        getView().setBackgroundDrawable(background);
    }

    @Override
    public String 背景图片() {
        return backgroundImage;
    }

    @Override
    public void 背景图片2(int resId) {
        backgroundImage2 = resId;
        // backgroundImage is not changed here, so each getter reports only its own setter's last
        // value.
        getView().setBackgroundResource(resId);
    }

    @Override
    public int 背景图片2() {
        return backgroundImage2;
    }
}
