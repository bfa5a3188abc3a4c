/*
 * Offers a toast message and a one-button dialog built by DialogBuilder on the main activity. The
 * button's ButtonClickListener raises the 信息框按钮被单击 event through onMessageButtonClicked, passing
 * the button index, and then closes the dialog.
 */
package com.e4a.runtime.components.impl.android.dialog;

import com.e4a.runtime.ToastUtils;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.events.EventDispatcher;

public class AndroidDialogComponent extends BaseComponent implements DialogComponent {


	// 类加载自检，查找失败时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g . A n d r o i d D i a l o g C o m p o n e n t ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	/**
	 * Removes every space from name before calling Class.forName, so the spaced class name in the
	 * static block resolves; an unknown name throws and reaches that block's catch.
	 */
	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public AndroidDialogComponent(ComponentContainer container) {
		super(container);
	}
	/***
	 * 信息框按钮被单击
	 * @param buttonIndex 被单击按钮的编号
	 */
	public void onMessageButtonClicked(int buttonIndex) {
		EventDispatcher.dispatch(this, "信息框按钮被单击", buttonIndex);
	}

	/***
	 * @intro 显示输入框
	 * @return 该方法无返回值
	 */
    @Override
    public void showInputDialog( String title, String message,String tips,boolean cancelable, boolean canceledOnTouchOutside) {
	    final DialogBuilder builder = new DialogBuilder(mainActivity.getActivity());
		builder.setTitle( title);
		builder.setMessage( message);
		builder.setCancelable(cancelable);
		builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
		// The listener gets both this component, to raise the click event, and the builder, to
		// dismiss the dialog afterwards.
		builder.setPositiveButton( tips, new ButtonClickListener(this, builder));
		builder.show();
    }

    /***
     * @intro 显示用户消息
     * @return 该方法无返回值
     */
    @Override
    public void showMessage(String text) {
        ToastUtils.showToast(mainActivity.getActivity(),text, 0, 0, 0);
    }
}
