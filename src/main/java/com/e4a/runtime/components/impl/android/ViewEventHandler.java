/*
 * Turns the 事件监听器 callbacks into runtime events. Each override passes this component, an event
 * name equal to its own method name, and its arguments unchanged and in order to
 * EventDispatcher.dispatch. The int widget argument travels with every event so that a single
 * handler can serve several views. A static check ends the process if a class lookup fails.
 */
package com.e4a.runtime.components.impl.android;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.事件监听器;
import com.e4a.runtime.events.EventDispatcher;

/**
 * 视图事件处理器
 * 用于存放视图事件
 */
public class ViewEventHandler extends com.e4a.runtime.components.impl.BaseComponent implements 事件监听器 {


    static {
    	try {
    			    			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . V i e w E v e n t H a n d l e r ");
    			    	} catch(Exception e) {
    		    		    		System.exit(0);
    		    	}
    }
    					public static void findClass(String className) throws Exception {
    						Class.forName(className.replace(" ", ""));
    					}

    public ViewEventHandler(ComponentContainer container) {
        super(container);
    }

    @Override
    public void  内容被改变(int widget,String changedContnet){
        // The event name is a literal string, so renaming the method does not change the event
        // that is dispatched.
        EventDispatcher.dispatch(this, "内容被改变", widget,changedContnet);
    }
    @Override
    public void  被单击(int widget){
        EventDispatcher.dispatch(this, "被单击", widget);
    }
    @Override
    public void  被弹起(int widget,int CoordinateX,int CoordinateY){
        // Press, release and move events carry X and Y coordinates after the widget. Click and
        // long-press events carry only the widget.
        EventDispatcher.dispatch(this, "被弹起", widget,CoordinateX,CoordinateY);
    }
    @Override
    public void  被按下(int widget,int CoordinateX,int CoordinateY){
        EventDispatcher.dispatch(this, "被按下", widget,CoordinateX,CoordinateY);
    }
    @Override
    public void  被移动(int widget,int CoordinateX,int CoordinateY,int motion_CoordinateX,int motion_CoordinateY){
        // Five values follow the event name: the widget, the current X and Y, then the motion X
        // and Y.
        EventDispatcher.dispatch(this, "被移动", widget,CoordinateX,CoordinateY,motion_CoordinateX,motion_CoordinateY);
    }
    @Override
    public void  被长按(int widget){
        EventDispatcher.dispatch(this, "被长按", widget);
    }


}
