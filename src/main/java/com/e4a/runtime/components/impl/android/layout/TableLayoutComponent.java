package com.e4a.runtime.components.impl.android.layout;

import android.widget.TableLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.impl.android.LayoutParent;

public class TableLayoutComponent extends BaseLayout {
    static {
        // Exits the process if this class cannot be found under its original name
        try {
            String str = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06e5 \u06e5 \u06e5 \u06d8 \u06d9 \u06db \u06e8 . \u06d8 \u06d9 \u06db \u06e5 \u06e5 ";
            findClass(str);
        } catch (Exception e) {
            System.exit(0);
        }
    }

    /**
     * Class.forName also runs the named class's static initializer; an Error thrown there is not
     * caught by the static block.
     */
    public static void findClass(String str) throws Exception {
        Class.forName(str.replace(" ", ""));
    }

    final LayoutContainerImpl layoutContainer;
    private int cellPadding;
    private int cellSpacing;

    TableLayoutComponent(LayoutContainerImpl container, LayoutParent parent) {
        super(container, new TableLayout(mainActivity.getContext()), parent);
        this.layoutContainer = container;
        ((TableLayout) getViewGroup()).setStretchAllColumns(true);
    }

    @Override
    public void addComponent(BaseViewComponent component) {
    }

    public void setCellPadding(int CellPadding) {
        this.cellPadding = CellPadding;
    }

    public void setCellSpacing(int CellSpacing) {
        this.cellSpacing = CellSpacing;
    }
}
