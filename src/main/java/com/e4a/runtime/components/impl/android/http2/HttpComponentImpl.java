package com.e4a.runtime.components.impl.android.http2;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;

public class HttpComponentImpl  extends BaseComponent implements HttpComponent {

	// 加载校验：类查找失败时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 \u06d8 \u06d9 \u06db \u06e5 ");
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
		// Availability comes entirely from StringDecryptor.check on the main activity's context;
		// this class adds no logic of its own.
		return StringDecryptor.check(mainActivity.getContext());
	}
}
