/*
 * A GridView that, when the owner's autoHeight flag is set, measures tall enough to fit its rows
 * instead of scrolling. A static check at class load ends the process if a class named by a spaced
 * string cannot be found.
 */
package com.e4a.runtime.components.impl.android.imagelist;

import android.content.Context;
import android.widget.GridView;

// autoHeight 为真时按全部内容撑开高度的GridView
public class 图片列表框Impl$NoScrollGridView extends GridView {
	final 图片列表框Impl owner;

	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . i m a g e l i s t . \u56fe \u7247 \u5217 \u8868 \u6846 I m p l $ N o S c r o l l G r i d V i e w ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	// 按类名加载类，去掉其中的空格
	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public 图片列表框Impl$NoScrollGridView(图片列表框Impl owner, Context context) {
		super(context);
		this.owner=owner;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// (1 << 29) - 1 is 536870911; as an AT_MOST bound it lets GridView add up row heights far
		// past any screen, in practice every row.
		super.onMeasure(widthMeasureSpec, 
				owner.autoHeight?(MeasureSpec.makeMeasureSpec(
		        (1 << 29) - 1, MeasureSpec.AT_MOST)):heightMeasureSpec);
	}
}
