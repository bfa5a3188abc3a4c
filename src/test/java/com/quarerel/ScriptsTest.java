/*
 * Runs three script components on the launched app's form: a Lua component, a LuaJava component
 * driven by pushing values and calling, and a JavaScript evaluator. Values enter the scripts
 * through each component's converters and wrappers. Probe records the error and state events the
 * components raise, so each test checks both the returned text and whether no event or the
 * expected event arrived.
 */
package com.quarerel;

import static org.junit.Assert.*;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.types.BooleanVariant;
import com.e4a.runtime.types.IntegerVariant;
import com.e4a.runtime.types.MapVariant;
import com.e4a.runtime.types.ObjectVariant;
import com.e4a.runtime.types.StringVariant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.EvaluatorException;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** J34-J36: the Lua, LuaJava and JavaScript components on the running app's form. */
@RunWith(RobolectricTestRunner.class)
public class ScriptsTest {

    public static class Probe {
        public final List<String> seen = new ArrayList<String>();
        public Object c;

        Probe(Object component, String... events) {
            c = component;
            for (String event : events) EventDispatcher.register(this, "c", event);
        }

        public void c$I(String error) { seen.add("error " + error); }
        /**
         * Records the boolean carried by event IIIII1I, which the tests see after a function's
         * thread has ended.
         */
        public void c$IIIII1I(boolean ok) { seen.add("state " + ok); }
        public void c$捕获异常(String error) { seen.add("error " + error); }
    }

    private static com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5.LuaComponent lua() {
        // Launches first because the component is built on the shown form, then calls init before
        // returning the component.
        StartTest.launch("");
        com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5.LuaComponent lua =
                new com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5.LuaComponent(mainActivity.eventHandler);
        lua.init();
        return lua;
    }

    @Test
    public void luaRunsAChunkAndCallsItsFunctionsWithNumbersStringsTablesAndJavaObjects() {
        com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5.LuaComponent lua = lua();
        Probe probe = new Probe(lua, "I");
        // The chunk passes isValid and defines the globals f and g that are invoked below.
        assertTrue(lua.isValid("function f(n, t, o) o:add(t.s) "
                + "return n * 2 .. t.s .. t.i .. tostring(t.b) .. t.m.k .. t.a[2] .. t.n[1] .. o:size() end "
                + "function g(s, n, t) return s .. n .. #t .. t[2] end"));

        哈希表 inner = new 哈希表();
        inner.putEntry("k", IntegerVariant.ofInt(7));
        哈希表 map = new 哈希表();
        map.putEntry("s", StringVariant.ofString("x"));
        map.putEntry("i", IntegerVariant.ofInt(3));
        map.putEntry("b", BooleanVariant.ofBoolean(true));
        map.putEntry("m", MapVariant.ofMap(inner));
        // Arrays are indexed from 1 in Lua, so t.a[2] is "q" and t.n[1] is 5.
        map.putEntry("a", ObjectVariant.ofObject(new String[] {"p", "q"}));
        map.putEntry("n", ObjectVariant.ofObject(new int[] {5, 6}));
        List<Object> list = new ArrayList<Object>();
        list.add("first");

        // Traced through f: 21 times 2 gives 42, followed by x, 3, true, 7, q and 5. o:size() is 2
        // because o:add(t.s) ran first on a list that already held "first", so the text ends in
        // 52.
        assertEquals("42x3true7q52", lua.toText(lua.invoke("f", lua.fromInt(21), lua.fromMap(map), lua.wrap(list))));
        // The wrapped list is the same Java object, so the add made inside f shows up here.
        assertEquals("[first, x]", list.toString());
        // With a fresh empty list, o:size() is 1 after the add, so the text ends in 51.
        assertEquals("the same table again", "42x3true7q51",
                lua.toText(lua.invoke("f", lua.fromInt(21), lua.fromMap(map), lua.wrap(new ArrayList<Object>()))));
        // g joins "ab", then 3, then 2 (the length of the string table), then its second element
        // y.
        assertEquals("ab32y", lua.toText(lua.invoke("g", lua.parse("ab"), lua.fromInt(3), lua.fromStrings(new String[] {"x", "y"}))));
        // None of the calls above raised an error event.
        assertEquals("[]", probe.seen.toString());
    }

    @Test
    public void luaReportsSyntaxAndRuntimeErrorsThroughItsEvents() throws Exception {
        com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5.LuaComponent lua = lua();
        Probe probe = new Probe(lua, "I", "IIIII1I");
        assertFalse(lua.isValid("function f("));
        assertEquals(1, probe.seen.size());
        assertTrue(probe.seen.get(0), probe.seen.get(0).startsWith("error ") && probe.seen.get(0).contains("expected"));

        probe.seen.clear();
        assertTrue(lua.isValid("function ok() done = true end function bad() error('broken') end"));
        ((Thread) lua.get("ok")).join();
        ShadowLooper.idleMainLooper();
        assertEquals("[state true]", probe.seen.toString());
        probe.seen.clear();
        ((Thread) lua.get("bad")).join();
        ShadowLooper.idleMainLooper();
        // A failing function raises its error first and then state false.
        assertEquals(2, probe.seen.size());
        assertTrue(probe.seen.get(0), probe.seen.get(0).contains("broken"));
        assertEquals("state false", probe.seen.get(1));
    }

    @Test
    public void luaJavaRunsAStringReadsAGlobalAndCallsIt() {
        StartTest.launch("");
        com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6e5u6d8u6d9u6dbu6e8.LuaJavaComponent luaJava =
                new com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6e5u6d8u6d9u6dbu6e8.LuaJavaComponent(mainActivity.eventHandler);
        Probe probe = new Probe(luaJava, "捕获异常");
        luaJava.open();
        assertTrue(luaJava.doString("function add(n, list) list:add(n * 2 .. string.upper('x')) end"));
        // A bad chunk returns false without raising 捕获异常, as the empty check below confirms.
        assertFalse(luaJava.doString("add("));

        List<Object> list = new ArrayList<Object>();
        // Calls in Lua stack style: getField pushes the global function, the two pushes add its
        // arguments, and call(2, 0) passes two arguments and keeps no result.
        luaJava.getField("add");
        luaJava.pushNumber(21);
        luaJava.pushObject(list);
        luaJava.call(2, 0);
        assertEquals("[42X]", list.toString());
        assertEquals("[]", probe.seen.toString());

        luaJava.getField("missing");
        // Calling a global that does not exist means calling nil, which raises 捕获异常 with a message
        // that mentions nil.
        luaJava.call(0, 0);
        assertEquals(1, probe.seen.size());
        assertTrue(probe.seen.get(0), probe.seen.get(0).contains("nil"));
    }

    @Test
    public void javaScriptCallsAFunctionWithArgumentsAndThrowsOnAScriptError() {
        StartTest.launch("");
        com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.JavaScriptEvaluator js =
                new com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.JavaScriptEvaluator(mainActivity.eventHandler);
        // name returns the class of javaContext, which the assertion expects to be the evaluator
        // itself.
        String script = "function join(a, b) { return a + '-' + b; } function name() { return javaContext.getClass().getName(); }";
        assertEquals("x-y", js.evaluate(script, "join", new String[] {"x", "y"}));
        assertEquals(js.getClass().getName(), js.evaluate(script, "name", new String[0]));
        // A null return value comes back as the text "null".
        assertEquals("null", js.evaluate("function none() { return null; }", "none", new String[0]));

        // A syntax error is thrown as an EvaluatorException rather than returned as text.
        assertThrows(EvaluatorException.class, () -> js.evaluate("function join(a, {", "join", new String[0]));
        // After the throw, no Rhino Context is left entered on this thread.
        assertNull(Context.getCurrentContext());
    }
}
