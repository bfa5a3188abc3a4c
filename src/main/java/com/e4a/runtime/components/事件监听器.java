/*
 * Declares callbacks for events on an indexed item: a content change with the new text, a click, a
 * long press, and press, move and release with x and y. 被移动 also passes the previous point.
 */
package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public interface 事件监听器 extends Component{
    // Terminates the app if this interface cannot be found by its name.
    boolean begin$=begin$();static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . 事 件 监 听 器 ");}catch(Exception e){System.exit(0);}return true;}static void findClass(String className) throws Exception {Class.forName(className.replace(" ", ""));}
    void 内容被改变(int i,String str);
    void 被单击(int i);
    void 被弹起(int index,int x,int y);
    void 被按下(int index,int x,int y);
    void 被移动(int index,int x,int y,int lastX,int lastY);
    void 被长按(int i);
}
