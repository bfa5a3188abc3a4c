/*
 * Holds references to the check box, image view, text views, progress views and button of one list
 * row, plus the GroupListAdapter it belongs to.
 */
package com.e4a.runtime.components.impl.android.listbox;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public  final class  ItemViewHolder {
    public CheckBox checkBox;
    public ImageView imageView;
    public TextView groupTitleView;
    public TextView countView;
    public TextView titleView;
    public TextView titleBView;
    public Button actionButton;
    public TextView infoView;
    public TextView titleAView;
    public TextView titleCView;
    public TextView progressBack;
    public TextView progressFill;
	/**
	 * Only the adapter is set by the constructor, and it cannot change. Every view field starts
	 * null until code outside this class assigns it.
	 */
	final GroupListAdapter adapter ;

    static {
        // 校验类是否存在，不存在则退出
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t b o x . I t e m V i e w H o l d e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }
    
    public ItemViewHolder(GroupListAdapter adapter) {
		this.adapter = adapter;
	}
}
