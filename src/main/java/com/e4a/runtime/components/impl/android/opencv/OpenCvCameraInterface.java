/*
 * Component contract that adds no methods to Component. Its only member is the begin$ flag, whose
 * initializer runs the class-name check when the interface initializes and exits on failure.
 */
package com.e4a.runtime.components.impl.android.opencv;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface OpenCvCameraInterface extends Component {
    boolean begin$ = begin$();

    static boolean begin$() {
        // Exits the process if this class cannot be found under its original name
        try {
            String str = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . o p e n c v . O p e n C v C a m e r a I n t e r f a c e ";
            findClass(str);
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String str) throws Exception {
        Class.forName(str.replace(" ", ""));
    }
}
