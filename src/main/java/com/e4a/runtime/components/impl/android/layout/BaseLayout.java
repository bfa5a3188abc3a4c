package com.e4a.runtime.components.impl.android.layout;

import android.view.ViewGroup;

import com.e4a.runtime.components.Layout;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.impl.android.LayoutParent;

/**
 * Wraps a ViewGroup that each subclass creates; subclasses decide which LayoutParams a child gets
 * when it is added.
 */
public abstract class BaseLayout implements Layout {

    private final ViewGroup viewGroup;
    private final LayoutParent parent;
    final LayoutHost owner;


    BaseLayout(LayoutHost owner, ViewGroup viewGroup, LayoutParent parent) {
        this.owner = owner;
        this.viewGroup = viewGroup;
        this.parent = parent;
    }

    protected final ViewGroup getViewGroup() {
        return viewGroup;
    }

    public abstract void addComponent(BaseViewComponent component);

}
