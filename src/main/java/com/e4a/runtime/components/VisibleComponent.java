/*
 * Declares the shared contract for on-screen components: grid position, size and placement,
 * visibility, enablement, focus, animation effects, background colour and teardown. Getters and
 * setters share one name and differ only by their parameters. @ComponentMethod, with a type and a
 * defaultValue, marks the members exposed as design-time properties. 销毁 hands back an Android
 * View.
 */
package com.e4a.runtime.components;

import android.view.View;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;

@ComponentInfo
public interface VisibleComponent extends Component{
    // Terminates the app if this interface cannot be found by its name.
    boolean begin$=begin$();static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . V i s i b l e C o m p o n e n t ");}catch(Exception e){System.exit(0);}return true;}static void findClass(String className) throws Exception {Class.forName(className.replace(" ", ""));}
    @ComponentMethod
    int 列();
    /**
     * Defaults are given as strings, read according to the annotation's type: here an integer, -1.
     */
    @ComponentMethod(type = "simple.integer", defaultValue = "-1")
    void 列(int i);
    void 到顶层();
    void 刷新();
    int 取宽度();
    int 取高度();
    @ComponentMethod(type = "simple.boolean", defaultValue = "True")
    void 可停留焦点(boolean focusable);
    @ComponentMethod
    boolean 可停留焦点();
    @ComponentMethod(type = "simple.boolean", defaultValue = "True")
    void 可用(boolean enabled);
    @ComponentMethod
    boolean 可用();
    @ComponentMethod(type = "simple.boolean", defaultValue = "True")
    void 可视(boolean visible);
    @ComponentMethod
    boolean 可视();
    void 失去焦点();
    @ComponentMethod
    int 宽度();
    @ComponentMethod
    void 宽度(int i);
    @ComponentMethod
    int 左边();
    @ComponentMethod
    void 左边(int i);
    void 开启特效(int effect,int duration,boolean fillAfter);
    void 开启特效完毕();
    void 旋转特效(float fromDegrees,float toDegrees,int duration,boolean fillAfter);
    void 清除焦点();
    @ComponentMethod
    void 父组件(面板 panel);
    void 电视机关闭特效();
    void 监听绘制();
    void 移动(int left,int top,int width,int height);
    void 移动特效(int fromX,int toX,int fromY,int toY,int duration,boolean fillAfter);
    void 移动特效完毕();
    void 绑定弹出菜单();
    void 绘制完毕(int width,int height);
    void 置特效重复模式(int repeatMode,int repeatCount);
    @ComponentMethod
    int 背景颜色();
    @ComponentMethod(type = "simple.color")
    void 背景颜色(int i);
    void 获取焦点();
    void 获得焦点();
    @ComponentMethod
    int 行();
    @ComponentMethod(type = "simple.integer", defaultValue = "-1")
    void 行(int i);
    View 销毁();
    @ComponentMethod
    int 顶边();
    @ComponentMethod
    void 顶边(int i);
    @ComponentMethod
    int 高度();
    void 高度(int i);
}
