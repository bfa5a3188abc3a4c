package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;

/**
 * Service callbacks. The app exits at initialization if the spaced string stops matching this
 * package and name.
 */
@ComponentInfo
public interface 后台服务 extends Component{
    // Terminates the app if this interface cannot be found by its name.
    boolean begin$=begin$();static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . 后 台 服 务 ");}catch(Exception e){System.exit(0);}return true;}static void findClass(String className) throws Exception {Class.forName(className.replace(" ", ""));}
    void 服务处理过程(String str);
    void 服务被创建();
    void 服务被销毁();
}
