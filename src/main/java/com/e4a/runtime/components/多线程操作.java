/*
 * Declares a thread-driven component. 启动线程 takes a string, and 线程处理过程 is a callback that receives
 * a string. The other methods pause, resume and stop the thread, and 暂停线程2 takes an int argument.
 */
package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public interface 多线程操作 extends Component {
    // Terminates the app if this interface cannot be found by its name.
    boolean begin$ = begin$();

    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . 多 线 程 操 作 ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }

    void 停止线程();
    void 启动线程(String str);
    void 唤醒线程();
    void 暂停线程();
    void 暂停线程2(int i);
    void 线程处理过程(String str);
}
