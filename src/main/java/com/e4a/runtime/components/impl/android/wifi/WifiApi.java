package com.e4a.runtime.components.impl.android.wifi;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface WifiApi extends Component {
    /**
     * This is always true. Reading it forces interface initialization and so runs the check.
     */
    boolean begin$ = begin$();

    // Exits the process if the interface cannot be found under its expected name.
    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w i f i . W i f i A p i ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    boolean isWifiEnabled();

    /** Asks for a scan; its results raise 扫描完毕 once. */
    void startScan();
}
