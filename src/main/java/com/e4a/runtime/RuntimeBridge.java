/*
 * Static facade that forwards each call to one ExtensionHost kept in a static field.
 * installDelegate must run before any other method, because every forwarder dereferences the
 * delegate and throws NullPointerException while it is unset. Calling installDelegate again
 * replaces the delegate for all callers.
 */
package com.e4a.runtime;

import android.os.StrictMode;
import android.view.View;

import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.components.窗口;

@ComponentInfo
public abstract class RuntimeBridge {

    private static ExtensionHost delegate;

    // 加载时按名称查找类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . R u n t i m e B r i d g e ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }
      
    public static void setProperty(String name,Object value) {
        delegate.setProperty(name,value);
    }
    public static void logMessage(String msg) {
        // Despite the method's name, the message goes to the delegate's setText.
        delegate.setText(msg);
    }
    
    
    public static void installDelegate(ExtensionHost newDelegate) {
        delegate = newDelegate;
        
        // The thread policy applies only to the thread calling installDelegate and only logs disk
        // and network access there. The VM policy logs leaked SQLite objects and then kills the
        // process.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()     
                .detectDiskWrites()  
                .detectNetwork()
                .penaltyLog()
                .build());  
     
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .penaltyLog()
                .penaltyDeath()
                .build());   
        
    }
    
    public static boolean isReady() {
        return delegate.isEnabled();
    }
    

    public static BaseComponent findComponent(String componentName) {
    	return delegate.getComponent(componentName);
    }
	

    public static void attachComponent(窗口 instance) {
    	delegate.attach(instance); 
    }

    public static void registerEvent(String eventName,BaseComponent handlerInstance) {
    	delegate.bindComponent(eventName,handlerInstance); 
    }

    public static void registerPopupMenu(View view) {
        delegate.注册弹出菜单(view);
    }

    public static void reset() {
        delegate.release();
    }
    
	public static float scaleValue(float value) {
		return delegate.getScaledSize(value);
	}
  
}
