/*
 * Declares the dialog and overlay permission operations that OverlayDialog implements.
 * Initializing the begin$ constant runs a check that the interface can be found by its own name,
 * and the process exits if it cannot; findClass strips the spaces from the literal before
 * Class.forName.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface OverlayDialogApi extends Component {

    /**
     * Initialising this constant runs the load check when the interface itself is initialised.
     */
    boolean begin$ = begin$();

    // 按名称校验本接口能否加载，失败则退出进程
    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . O v e r l a y D i a l o g A p i ");
        } catch (Exception e) {
            System.exit(0);
        }
        // Reached only after the lookup succeeds; the value just gives begin$ something to hold.
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Does nothing when the permission is already held or on versions below Android M.
     */
    void requestOverlayPermission();

    /**
     * 显示对话框，并返回选择的按钮编号
     * @param title 对话框标题
     * @param msg 对话框消息内容
     * @param button1 第一个按钮的文本
     * @param button2 第二个按钮的文本
     * @param button3 第三个按钮的文本
     * @return 返回用户选择的按钮编号
     */
    int showDialog(String title, String msg, String button1, String button2, String button3);

    /**
     * Always true below Android M, where no grant exists.
     */
    boolean hasOverlayPermission();

}
