/*
 * Builds a JSON tree through JsonImpl, turns it into text and parses that text back, then checks
 * that every kind of value it stored survives the round trip. A second test gives compact text to
 * JsonFormatter and checks the indented result. Each test first launches the app through
 * StartTest.launch, so mainActivity.eventHandler holds a shown form to hand to the components.
 */
package com.quarerel;

import static org.junit.Assert.*;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e5.JsonFormatter;
import com.e4a.runtime.components.impl.android.json2.JsonImpl;
import com.e4a.runtime.types.BooleanVariant;
import com.e4a.runtime.types.ByteVariant;
import com.e4a.runtime.types.DoubleVariant;
import com.e4a.runtime.types.FloatVariant;
import com.e4a.runtime.types.IntegerVariant;
import com.e4a.runtime.types.LongVariant;
import com.e4a.runtime.types.ShortVariant;
import com.e4a.runtime.types.StringVariant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: the JSON builder/reader and the pretty-printer. */
@RunWith(RobolectricTestRunner.class)
public class JsonComponentsTest {

    @Test
    public void builderStoresEachValueTypeAndReadsItBack() throws Exception {
        // The components are built on the shown form, and that form exists only once the launch
        // has run.
        StartTest.launch("");
        JsonImpl json = new JsonImpl(mainActivity.eventHandler);
        Object inner = json.createObject();
        json.putValue(inner, "名", StringVariant.ofString("值"));
        Object array = json.createArray();
        json.addValue(array, BooleanVariant.ofBoolean(true));
        json.addValue(array, ByteVariant.ofByte((byte) 2));
        json.addValue(array, ShortVariant.ofShort((short) 3));
        json.addValue(array, IntegerVariant.ofInt(4));
        json.addValue(array, LongVariant.ofLong(5_000_000_000L));
        json.addValue(array, FloatVariant.ofFloat(6.5f));
        json.addValue(array, DoubleVariant.ofDouble(7.25));
        json.addValue(array, StringVariant.ofString("8"));
        // The same inner object goes into the array here and under key "o" below, so one node is
        // written out twice in the text.
        json.addObject(array, inner);
        Object root = json.createObject();
        json.putValue(root, "d", DoubleVariant.ofDouble(1.5));
        json.putValue(root, "b", BooleanVariant.ofBoolean(false));
        json.putValue(root, "l", LongVariant.ofLong(1L << 40));
        json.putArray(root, "a", array);
        json.putObject(root, "o", inner);

        // The reads go through the serialised text rather than through root, so every assertion
        // below checks the text round trip.
        Object read = json.parseObject(json.toJsonString(root));
        assertEquals(1.5, ((JSONObject) read).getDouble("d"), 0);
        // getString hands back the stored boolean false as its text "false".
        assertEquals("false", json.getString(read, "b"));
        assertEquals(1L << 40, ((JSONObject) read).getLong("l"));
        assertEquals("值", json.getString(json.getObject(read, "o"), "名"));
        Object list = json.getArray(read, "a");
        assertEquals(9, json.getArrayLength(list));
        // The array's text fixes the order and the form of each element. The byte, short and int
        // all come out as plain integers, the long keeps all its digits, and the string "8" stays
        // quoted.
        assertEquals("[true,2,3,4,5000000000,6.5,7.25,\"8\",{\"名\":\"值\"}]", list.toString());
        assertEquals("值", json.getString(json.getObjectAt(list, 8), "名"));
    }

    @Test
    public void prettyPrinterIndentsACompactText() {
        StartTest.launch("");
        JsonFormatter printer = new JsonFormatter(mainActivity.eventHandler);
        // Each level of nesting adds one tab, and every element and key sits on its own line. No
        // space follows a colon, and null is written as it stands.
        assertEquals("{\n\t\"a\":[\n\t\t1,\n\t\t\"x\"\n\t],\n\t\"b\":null\n}",
                printer.formatJson("{\"a\":[1,\"x\"],\"b\":null}"));
    }
}
