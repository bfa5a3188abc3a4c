package com.e4a.runtime.components.impl.android.http2;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;

public class HttpComponentImpl  extends BaseComponent implements HttpComponent {

	// 加载校验：类查找失败时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p 2 . H t t p C o m p o n e n t I m p l ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public HttpComponentImpl (ComponentContainer $container){
		super($container);
	}

	@Override
	public boolean isAvailable(){
		// Availability comes entirely from NetworkCheck.check on the main activity's context;
		// this class adds no logic of its own.
		return NetworkCheck.check(mainActivity.getContext());
	}
}
