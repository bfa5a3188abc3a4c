/*
 * Converts InetAddress values to and from JSON strings for fastjson. Reading resolves the parsed
 * text with InetAddress.getByName. Writing emits the numeric text from getHostAddress, so a round
 * trip keeps the address but drops any host name.
 */
package com.u6e5.u6e5.net;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter implements ObjectDeserializer, ObjectSerializer {

    /**
     * Shared instance that fastjson can be given for every field; the adapter keeps no state
     * between calls.
     */
    public static InetAddressAdapter INSTANCE = new InetAddressAdapter();

    @Override
    public int getFastMatchToken() {
        return 4;
    }

    @Override
    public Object deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // The cast expects a JSON string or null, so any other JSON value here fails with
        // ClassCastException.
        String strVal = (String) parser.parse();

        InetAddress inetAddress;
        if (strVal == null) {
            inetAddress = null;
        } else {
            // Null and empty text both give a null address without any lookup.
            if (strVal.length() == 0) {
                inetAddress = null;
            } else {
                try {
                    inetAddress = InetAddress.getByName(strVal);
                } catch (UnknownHostException e) {
                    throw new JSONException("deserialize error", e);
                }
            }
        }
        return inetAddress;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        if (object == null) {
            serializer.writeNull();
            return;
        }

        String hostName = ((InetAddress) object).getHostAddress();
        serializer.write(hostName);
    }
}
