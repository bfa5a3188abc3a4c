/*
 * Base for layout components that wrap an Android ViewGroup: the superclass holds the view group
 * and the parent container, and this class also keeps the owning LayoutContainerImpl for
 * subclasses.
 */
package com.e4a.runtime.components.impl.android.layout;

import android.view.ViewGroup;

import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewGroupLayout;

public abstract class BaseLayout extends ViewGroupLayout {

    final LayoutContainerImpl owner;


    BaseLayout(LayoutContainerImpl owner, ViewGroup viewGroup, ComponentContainer parent) {
        super(viewGroup, parent);
        this.owner = owner;
    }

    protected final ViewGroup getViewGroup() {
        return getContainer();
    }


}
