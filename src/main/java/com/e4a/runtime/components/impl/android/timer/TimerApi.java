/*
 * Declares the timer component, whose one operation sets the firing interval; the annotation marks
 * it as a simple integer property with a default of 1000.
 */
package com.e4a.runtime.components.impl.android.timer;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface TimerApi extends Component {
    boolean begin$ = begin$();

    // Exits the process if the interface cannot be found under its expected name.
    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . t i m e r . T i m e r A p i ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * TimerImpl treats the value as a delay in milliseconds, and zero or a negative value stops
     * the timer.
     */
    @ComponentMethod(type="simple.integer",defaultValue = "1000")
    void setInterval(int i);
    
}
