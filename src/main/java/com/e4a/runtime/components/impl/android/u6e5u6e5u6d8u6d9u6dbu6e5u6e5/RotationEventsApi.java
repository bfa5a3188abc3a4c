/*
 * Declares the call that enables rotation events. Initializing the interface runs a lookup of its
 * own name that ends the process if the name does not resolve.
 */
package com.e4a.runtime.components.impl.android.u6e5u6e5u6d8u6d9u6dbu6e5u6e5;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface RotationEventsApi extends Component {
    /**
     * Interface constants are set only when the interface itself is initialised, so the check runs
     * then.
     */
    boolean begin$ = begin$();

    // 自检：接口名被改动时退出程序
    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 . R o t a t i o n E v e n t s A p i ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    /**
     * The spaces are removed so that the spaced-out name matches the real one.
     */
    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * In RotationEvents, calls after the first have no effect.
     */
    void 启用转屏事件();
}
