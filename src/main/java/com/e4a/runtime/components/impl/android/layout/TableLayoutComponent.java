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

    /**
     * A component whose row (行) and column (列) are both set goes to its cell now; any other
     * only gets its size, and addToGrid places it when the second of the two is set.
     */
    @Override
    public void arrange(BaseViewComponent component) {
        if (component.行() < 0 || component.列() < 0) {
            component.getView().setLayoutParams(new TableRow.LayoutParams(component.宽度(), component.高度()));
        } else {
            addToGrid(component);
        }
    }

    /**
     * Puts the component in its cell with its width and height, before any cell of a higher
     * column in that row, since a row lays its cells out in child order.
     */
    public void addToGrid(BaseViewComponent component) {
        TableLayout table = (TableLayout) getViewGroup();
        while (table.getChildCount() <= component.行()) {
            table.addView(new TableRow(table.getContext()));
        }
        if (component.getView().getParent() != null) {
            ((ViewGroup) component.getView().getParent()).removeView(component.getView());
        }
        TableRow row = (TableRow) table.getChildAt(component.行());
        int index = 0;
        while (index < row.getChildCount()
                && ((TableRow.LayoutParams) row.getChildAt(index).getLayoutParams()).column < component.列()) {
            index++;
        }
        TableRow.LayoutParams params = new TableRow.LayoutParams(component.宽度(), component.高度());
        params.column = component.列();
        row.addView(component.getView(), index, params);
    }

    public void setCellPadding(int CellPadding) {
        this.cellPadding = CellPadding;
    }

    public void setCellSpacing(int CellSpacing) {
        this.cellSpacing = CellSpacing;
    }
}
