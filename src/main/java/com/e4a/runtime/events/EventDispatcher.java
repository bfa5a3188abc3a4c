/*
 * Routes named events to handlers found by reflection. register stores a ReflectTarget under its
 * event name. dispatch walks every target stored for that name and calls only those whose bound
 * field currently holds the dispatching component.
 */
package com.e4a.runtime.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {

    private static Map listeners = new HashMap();

    private EventDispatcher() {
    }

    public static void register(Object component, String componentName, String eventName) {
        List list = (List) listeners.get(eventName);

        if (list == null) {
            list = new ArrayList();
            listeners.put(eventName, list);
        }
        list.add(new ReflectTarget(component, componentName, eventName));
    }

    public static void dispatch(Object component, String eventName, Object... args) {
        synchronized (EventDispatcher.class) {
            List list = (List) listeners.get(eventName);

            if (list != null) {
                // Copying to an array lets the list grow during the loop without disturbing it.
                // Handlers run while the class lock is held.
                ReflectTarget[] targets = (ReflectTarget[]) list.toArray(new ReflectTarget[list.size()]);
                int length = targets.length;
                for (int i = 0; i < length; i++) {
                    ReflectTarget target = targets[i];
                    // only handlers bound to this very component receive the event
                    Object identifier = target.getFieldValue();
                    // Matching uses reference identity, not equals. A target whose field is
                    // missing or null never matches a non-null component.
                    if (identifier == component) {
                        target.invoke(args);
                    }
                }
            }
        }
    }
}
