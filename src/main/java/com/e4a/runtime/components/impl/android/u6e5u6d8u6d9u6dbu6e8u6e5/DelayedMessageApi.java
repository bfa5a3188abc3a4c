/*
 * Declares the delayed-message component's calls: one queues an event under an id and one cancels
 * queued events. Loading the interface runs a lookup of its own name that ends the process on
 * failure.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6e5;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

/**
 * 提供在新的Handler中调用事件的能力。
 */
@ComponentInfo
public  interface DelayedMessageApi extends Component {
	/**
	 * Initializing this constant runs begin$, so a failed class lookup exits the process.
	 */
	boolean begin$ = begin$();
	public static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . D e l a y e d M e s s a g e A p i ");}catch(Exception e){System.exit(0);}return true;}
	/**
	 * Spaces are stripped from the name before Class.forName, which throws if no class matches.
	 */
	public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
    /**
     * 取消指定处理消息
     */
    public void cancelMessage(int msgId);

    /**
     * 触发【处理消息】事件
     */
    public void sendMessageDelayed(int msgId, int DelayMillis);
}
