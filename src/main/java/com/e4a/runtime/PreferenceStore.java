/*
 * Saves and reads string values by name in the private preferences of the current mainActivity
 * instance. Reads come back wrapped as StringVariant elements. Writes store value.stringValue()
 * under the given name.
 */
package com.e4a.runtime;

import android.content.Context;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.types.Element;
import com.e4a.runtime.types.StringVariant;

@ComponentInfo
public final class PreferenceStore {
    static {
        try {
            // Removing the spaces gives this class's own name; a load failure exits the process.
            findClass("c o m . e 4 a . r u n t i m e . P r e f e r e n c e S t o r e ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String s) throws Exception {
        Class.forName(s.replace(" ", ""));
    }

    public static Element getStoredValue(final String strName) {
        Element result;
        try {
            final android.content.SharedPreferences sharedPreferences = mainActivity.getInstance().getPreferences(Context.MODE_PRIVATE);
            String strValue = sharedPreferences.getString(strName, "");
            // A missing key, an empty stored value and any exception all give StringVariant of the
            // empty string, so callers cannot tell them apart.
            if (strValue != null && !strValue.equals("")) {
                result = StringVariant.ofString(strValue);
            } else {
                result = StringVariant.ofString("");
            }
        } catch (Exception ex) {
            result = StringVariant.ofString("");
        }
        return result;
    }


    public static void putStoredValue(final String strName, final Element value) {
        final android.content.SharedPreferences sharedPreferences = mainActivity.getInstance().getPreferences(Context.MODE_PRIVATE);
        final android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(strName, value.stringValue());
        // commit() persists the change synchronously on the calling thread.
        editor.commit();

    }
}
