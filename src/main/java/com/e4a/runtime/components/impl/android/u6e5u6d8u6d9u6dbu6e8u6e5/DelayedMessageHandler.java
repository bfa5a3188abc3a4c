/*
 * Bridges Android's message queue to DelayedMessage. The component creates one handler and posts
 * to it, and each delivery calls back into the component.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6e5;

import android.os.Handler;
import android.os.Message;

/**
 * Hands each delivered message's what value to the owning component, which raises it as an event.
 */
class DelayedMessageHandler extends Handler {

    /**
     * Held for the handler's whole life, so pending messages keep the component reachable.
     */
    final DelayedMessage owner;
	static{try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . D e l a y e d M e s s a g e H a n d l e r ");}catch(Exception e){System.exit(0);}}
	public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
    DelayedMessageHandler(DelayedMessage component) {
        owner = component;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.onMessageReceived(msg.what);
    }
}
