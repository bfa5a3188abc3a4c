/*
 * Implements the JSON component on org.json, passing JSONObject and JSONArray instances in and out
 * as Object handles that each method casts back to the type it expects. On a missing key, a value
 * of the wrong kind or a null handle, the readers return a fallback (null, 0 or an empty string)
 * instead of throwing. Most writers swallow a JSONException without a trace. A typical flow is
 * parseObject or createObject, then put or add calls, then toJsonString.
 */
package com.e4a.runtime.components.impl.android.json2;

import com.e4a.runtime.types.Element;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonImpl extends BaseComponent implements JsonApi {
    // Exits the process if the class cannot be found under its expected name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . j s o n 2 . J s o n I m p l ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public JsonImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    public Object createArray() {
        return new JSONArray();
    }

    @Override
    public Object getArray(Object jsonObject, String key) {
        // A null handle passes the cast and is returned as null; getJSONArray throws both when the
        // key is absent and when it holds a non-array, so both cases also return null.
        JSONObject obj = (JSONObject) jsonObject;
        JSONArray value = null;
        if (obj != null) {
            try {
                value = obj.getJSONArray(key);
            } catch (JSONException e) {
                // Key not found or not a JSONArray
            }
        }
        return value;
    }

    @Override
    public String toJsonString(Object jsonObject) {
        JSONObject obj = (JSONObject) jsonObject;
        // A null handle gives "" rather than the text null; otherwise org.json produces compact
        // text such as {"a":1}.
        String value = "";
        if (obj != null) {
            value = obj.toString();
        }
        return value;
    }

    @Override
    public void putArray(Object jsonObject, String key, Object jsonArray) {
        // Unlike the readers, this needs a non-null jsonObject, and it swallows only a
        // JSONException.
        try {
            ((JSONObject) jsonObject).put(key, (JSONArray) jsonArray);
        } catch (JSONException e) {
            // Invalid key or value
        }
    }

    @Override
    public Object createObject() {
        return new JSONObject();
    }

    @Override
    public int getArrayLength(Object jsonArray) {
        JSONArray array = (JSONArray) jsonArray;
        // A null handle counts as length 0, so a loop from 0 to this length runs no times.
        int value = 0;
        if (array != null) {
            value = array.length();
        }
        return value;
    }

    @Override
    public Object getObjectAt(Object jsonArray, int position) {
        JSONArray array = (JSONArray) jsonArray;
        JSONObject value = null;
        if (array != null) {
            try {
                // An index out of range (for example 5 on a 3-element array) returns null, and so
                // does a slot that holds something other than an object.
                value = array.getJSONObject(position);
            } catch (JSONException e) {
                // Position not found or not a JSONObject
            }
        }
        return value;
    }

    @Override
    public Object getObject(Object jsonObject, String key) {
        JSONObject obj = (JSONObject) jsonObject;
        JSONObject value = null;
        if (obj != null) {
            try {
                value = obj.getJSONObject(key);
            } catch (JSONException e) {
                // Key not found or not a JSONObject
            }
        }
        return value;
    }

    @Override
    public Object parseObject(String jsonString) {
        JSONObject value = null;
        try {
            // Text that is not a JSON object, such as [1,2] or malformed input, yields null
            // instead of a handle.
            value = new JSONObject(jsonString);
        } catch (JSONException e) {
            // Invalid JSON string
        }
        return value;
    }

    @Override
    public void addValue(Object jsonArray, Element value) {
        try {
            JSONArray array = (JSONArray) jsonArray;
            // Picks the accessor by the element's type code: 8 uses stringValue; 2, 3 and 4 use
            // intValue; 5 uses longValue; 6 uses floatValue; 7 uses doubleValue; 1 uses
            // booleanValue. Any other code appends nothing.
            int type = value.typeCode();
            if (type == 8) {
                array.put(value.stringValue());
            } else if (type == 2) {
                array.put(value.intValue());
            } else if (type == 4) {
                array.put(value.intValue());
            } else if (type == 3) {
                array.put(value.intValue());
            } else if (type == 5) {
                array.put(value.longValue());
            } else if (type == 6) {
                // The float widens to double, so 0.1f is stored as 0.10000000149011612; a NaN or
                // infinite value makes put throw, and the catch absorbs it.
                array.put(value.floatValue());
            } else if (type == 7) {
                array.put(value.doubleValue());
            } else if (type == 1) {
                array.put(value.booleanValue());
            }
        } catch (JSONException e) {
            // Invalid value
        }
    }

    @Override
    public void addObject(Object jsonArray, Object jsonObject) {
        JSONArray array = (JSONArray) jsonArray;
        // Appends at the end, so the new object's index equals the getArrayLength value from
        // before the call.
        array.put((JSONObject) jsonObject);
    }

    @Override
    public void putValue(Object jsonObject, String key, Element jsonValue) {
        try {
            JSONObject obj = (JSONObject) jsonObject;
            // Uses the same type-code dispatch and float widening as addValue, but stores under
            // key instead of appending; put replaces any value already held under that key.
            int type = jsonValue.typeCode();
            if (type == 8) {
                obj.put(key, jsonValue.stringValue());
            } else if (type == 2) {
                obj.put(key, jsonValue.intValue());
            } else if (type == 4) {
                obj.put(key, jsonValue.intValue());
            } else if (type == 3) {
                obj.put(key, jsonValue.intValue());
            } else if (type == 5) {
                obj.put(key, jsonValue.longValue());
            } else if (type == 6) {
                obj.put(key, jsonValue.floatValue());
            } else if (type == 7) {
                obj.put(key, jsonValue.doubleValue());
            } else if (type == 1) {
                obj.put(key, jsonValue.booleanValue());
            }
        } catch (JSONException e) {
            // Invalid key or value
        }
    }

    @Override
    public void putObject(Object jsonObject, String key, Object jsonValue) {
        // For org.json, passing a null jsonValue removes the key rather than storing a null.
        try {
            ((JSONObject) jsonObject).put(key, (JSONObject) jsonValue);
        } catch (JSONException e) {
            // Invalid key or value
        }
    }

    @Override
    public String getString(Object jsonObject, String key) {
        JSONObject obj = (JSONObject) jsonObject;
        String value = "";
        if (obj != null) {
            try {
                // An absent key and a null handle both give "", which a caller cannot tell apart
                // from a stored empty string.
                value = obj.getString(key);
            } catch (JSONException e) {
                // Key not found or not a String
            }
        }
        return value;
    }
}
