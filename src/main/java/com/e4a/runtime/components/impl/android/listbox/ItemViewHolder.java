package com.e4a.runtime.components.impl.android.listbox;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public  final class  ItemViewHolder {
    public CheckBox checkBox;
    public ImageView imageView;
    public TextView nameView;
    public TextView textView1;
    public TextView textView2;
    public TextView textView3;
    public Button actionButton;
    public TextView textView4;
    public TextView textView5;
    public TextView textView6;
    public TextView textView7;
    public TextView textView8;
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
