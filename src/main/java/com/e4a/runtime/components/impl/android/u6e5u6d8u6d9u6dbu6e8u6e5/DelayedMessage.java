/*
 * Raises an event after a delay, keyed by an integer id. sendMessageDelayed posts an empty message
 * to a handler, with the id as its what value. When the message is due, DelayedMessageHandler
 * passes the id back to onMessageReceived, which dispatches the event. cancelMessage drops the
 * pending messages of one id.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6e5;

import android.os.Handler;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.events.EventDispatcher;

public class DelayedMessage extends BaseComponent implements DelayedMessageApi {
	static{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . D e l a y e d M e s s a g e ");}catch(Exception e){System.exit(0);}
	}
	public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
    /**
     * Created once per component in the constructor, and shared by sending, cancelling and
     * delivery.
     */
    Handler handler;

    public DelayedMessage(ComponentContainer javaloader) {
        super(javaloader);
        // The handler binds to the Looper of the thread running this constructor, so that thread
        // must have one, and events are raised on it.
        handler = new DelayedMessageHandler(this);
    }

    /**
     * Called by DelayedMessageHandler on the handler's thread once a message is due.
     */
    public void onMessageReceived(int msgid) {
        // The message id is the event's only argument.
        EventDispatcher.dispatch(this, "\u6536\u5230\u5904\u7406\u6d88\u606f", Integer.valueOf(msgid));
    }

    @Override
    public void cancelMessage(int msgId) {
        // Removes only messages with this id that have not been delivered yet.
        handler.removeMessages(msgId);
    }

    /**
     * Android's Handler treats a negative delay as zero.
     */
    @Override
    public void sendMessageDelayed(int msgId, int delay) {
        // Delay is in milliseconds; an earlier pending message with the same id stays queued, so
        // each call raises its own event.
        handler.sendEmptyMessageDelayed(msgId, delay);
    }

}
