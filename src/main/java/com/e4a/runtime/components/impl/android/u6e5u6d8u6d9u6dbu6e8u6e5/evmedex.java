package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6e5;

import android.os.Handler;
import android.os.Message;

/**
 * Hands each delivered message's what value to the owning component, which raises it as an event.
 */
class evmedex extends Handler {

    final _u6d8u6d9u6dbu6e8_2 owner;
	static{try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06e5 \u06d8 \u06d9 \u06db \u06e8 \u06e5 . \u06e5 \u06d8 \u06d9 \u06db \u06e5 ");}catch(Exception e){System.exit(0);}}
	public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
    evmedex(_u6d8u6d9u6dbu6e8_2 component) {
        owner = component;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.onMessageReceived(msg.what);
    }
}
