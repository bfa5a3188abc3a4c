package com.e4a.runtime.components.impl.android.layout;

import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.ComponentContainer;

public class TableLayoutComponent extends BaseLayout {
    static {
        // Exits the process if this class cannot be found under its original name
        try {
            String str = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l a y o u t . T a b l e L a y o u t C o m p o n e n t ";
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

    TableLayoutComponent(LayoutContainerImpl container, ComponentContainer parent) {
        super(container, new TableLayout(mainActivity.getContext()), parent);
        this.layoutContainer = container;
        ((TableLayout) getViewGroup()).setStretchAllColumns(true);
    }

    @Override
    public void arrange(BaseViewComponent component) {
    }

    /**
     * Puts the component in its cell once both its row (行) and column (列) are set.
     */
    public void addToGrid(BaseViewComponent component) {
        TableLayout table = (TableLayout) getViewGroup();
        while (table.getChildCount() <= component.行()) {
            table.addView(new TableRow(table.getContext()));
        }
        if (component.getView().getParent() != null) {
            ((ViewGroup) component.getView().getParent()).removeView(component.getView());
        }
        ((TableRow) table.getChildAt(component.行())).addView(component.getView(),
                new TableRow.LayoutParams(component.列()));
    }

    public void setCellPadding(int CellPadding) {
        this.cellPadding = CellPadding;
    }

    public void setCellSpacing(int CellSpacing) {
        this.cellSpacing = CellSpacing;
    }
}
