/*
 * Renders the owning component's item maps as popup rows and turns a row click into a menu event.
 * Row count and contents are read live from the owner's items list, and each row shows the
 * "biaoti" text in the configured color, loads the "img" URL into the icon, and hides the divider
 * on the first row. A click closes the popup and then tells the owner which index was chosen.
 */
package com.e4a.runtime.components.impl.android.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.e4a.runtime.ScreenUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;

class MenuAdapter extends BaseAdapter {
    final int textColor;
    final MenuComponentImpl owner;

    // 类名校验，找不到时退出程序
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . m e n u . M e n u A d a p t e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    MenuAdapter(MenuComponentImpl owner, int textColor) {
        this.owner = owner;
        this.textColor = textColor;
    }

    @Override public int getItemCount() {
        // Reads the owner's current list on every call, so a list swapped in by clearItems is seen
        // without rebuilding the adapter.
        return owner.items.size();
    }

    @Override
    public int getViewType(int i) {
        // Every position gets the same layout, looked up by name, so all rows share one view type
        // and one inflated layout.
        return ScreenUtils.getResourceId("ok_xuangucaidan_liebiao_putong1", "layout");
    }

    @Override
    public void onItemClick(@SuppressWarnings("unused") View v, int position) {
        // Dismisses first, then dispatches, so the event handler runs with the popup already
        // closed.
        owner.popup.dismiss();
        owner.dispatchMenuClick(position);

    }


    @Override
    public void onBindItem(BaseViewHolder helper, int position) {
        TextView lie_biaoti = (TextView) helper.findView(ScreenUtils.getResourceId("lie_text", "id"));
        TextView lie_xian = (TextView) helper.findView(ScreenUtils.getResourceId("lie_xian", "id"));
        ImageView lie_img = (ImageView) helper.findView(ScreenUtils.getResourceId("lie_img", "id"));
        // Each item is a map built by buildItem; a missing key yields null text or a null image
        // URL.
        lie_biaoti.setText((CharSequence) ((Map) owner.items.get(position)).get("biaoti"));
        lie_biaoti.setTextColor(textColor);
        ImageLoader.getInstance().displayImage((String) ((Map) owner.items.get(position)).get("img"), lie_img);

        // The first row has no divider above it; e.g. with three items only rows 1 and 2 show the
        // divider line.
        if (position == 0) {
            lie_xian.setVisibility(View.GONE);
        } else {
            lie_xian.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public boolean isItemClickable() {
        return true;
    }



}
