/*
 * Declares the JSON component's operations over untyped handles: create an object or array, parse
 * text, read and write keys and array slots, and turn a handle back into text. Before the
 * interface can be used, begin$ checks that it resolves under its own name.
 */
package com.e4a.runtime.components.impl.android.json2;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.types.Element;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface JsonApi extends Component {
    boolean begin$ = begin$();

    // Exits the process if the interface cannot be found under its expected name.
    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . j s o n 2 . J s o n A p i ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    /**
     * Strips every space from name and then loads that class; when the class is absent,
     * Class.forName throws, and begin$ turns that into an exit.
     */
    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    Object createArray();

    Object createObject();

    void addObject(Object obj, Object jsObj);

    void addValue(Object obj, Element value);

    Object getArray(Object jsObj, String key);

    int getArrayLength(Object jsonArray);

    Object getObject(Object jsObj, String key);

    Object getObjectAt(Object obj, int index);

    String getString(Object jsObj, String key);

    void putObject(Object jsObj, String key, Object obj);

    void putValue(Object jsObj, String key, Element obj);

    Object parseObject(String jsonString);

    void putArray(Object jsObj, String key, Object subArray);

    String toJsonString(Object jsObj);
}
