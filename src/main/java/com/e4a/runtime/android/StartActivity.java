/*
 * Launcher activity that takes the named extra, or the intent's data string when that extra is
 * null or empty, passes it to mainActivity and closes itself.
 */
package com.e4a.runtime.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

public class StartActivity extends Activity { // 启动Activity

	// 按类名自检，加载失败则退出
	static
	{
		try {
			findClass("c o m . e 4 a . r u n t i m e . a n d r o i d . S t a r t A c t i v i t y ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String xxxclsName) throws Exception {
		Class.forName(xxxclsName.replace(" ", ""));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 打开Activity时设置一个空白的布局，就是一个空的FrameLayout
		FrameLayout frame = new FrameLayout(this);
		setContentView(frame);
		
		// 优先使用"参数"附加值，为空时使用启动数据
		Intent intent = getIntent();
		String dataString = intent.getStringExtra("\u53c2\u6570");
		// An empty extra counts as absent; if neither source has a value, null is forwarded.
		if (dataString == null || dataString.equals(""))
			dataString = intent.getDataString();
		
		// 启动真正的主Activity，同时将获得的字符串作为参数传递给主Activity
		Intent newIntent = new Intent(this, mainActivity.class);
		newIntent.putExtra("\u53c2\u6570", dataString);
		startActivity(newIntent);
		// Finishing keeps this activity off the back stack, so Back does not return to the blank
		// frame.
		finish();
	}
}
