/*
 * Checks the runtime's wiring rules. PropertyLoader fills annotated setters from their declared
 * defaults. EventDispatcher routes an event to a handler method named field$event only when that
 * handler's field holds the event source. A failing handler is logged under ErrorReporter without
 * stopping the others. Mixed-type arithmetic moves the narrow operand up to the wider operand's
 * type.
 */
package com.e4a.runtime;

import static org.junit.Assert.*;

import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.types.BooleanVariant;
import com.e4a.runtime.types.ByteVariant;
import com.e4a.runtime.types.DoubleVariant;
import com.e4a.runtime.types.FloatVariant;
import com.e4a.runtime.types.LongVariant;
import com.e4a.runtime.types.StringVariant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** J04's core: designer defaults, event binding and dispatch, handler errors. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {

    /**
     * The string default is quoted inside the annotation and arrives without the quotes, and
     * "True" arrives as boolean true.
     */
    @ComponentInfo
    public static class Widget {
        int size;
        String text;
        boolean on;

        @ComponentMethod(type = "simple.integer", defaultValue = "7")
        public void 大小(int v) { size = v; }

        @ComponentMethod(type = "simple.string", defaultValue = "\"hi\"")
        public void 文本(String v) { text = v; }

        @ComponentMethod(type = "simple.boolean", defaultValue = "True")
        public void 开(boolean v) { on = v; }
    }

    @Test
    public void propertyDefaultsComeFromTheAnnotationsAndApplyAgainFromTheCache() {
        // Runs twice, so a second load for the same class, cached or not, must give the same
        // values as the first.
        for (int i = 0; i < 2; i++) {
            Widget w = new Widget();
            PropertyLoader.applyProperties(w);
            assertEquals(7, w.size);
            assertEquals("hi", w.text);
            assertTrue(w.on);
        }
    }

    /**
     * Handler methods are named by the field, a $, and the event name, and the object held in that
     * field picks which handler gets the event.
     */
    public static class Handler {
        public Object button;
        final List<String> seen = new ArrayList<String>();

        Handler(Object button) { this.button = button; }

        public void button$被单击(String text) {
            seen.add(text);
        }

        public void button$出错() {
            throw new IllegalStateException("boom");
        }
    }

    @Test
    public void anEventReachesOnlyTheHandlerWhoseFieldHoldsItsSource() {
        Object a = new Object(), b = new Object();
        Handler ha = new Handler(a), hb = new Handler(b);
        EventDispatcher.register(ha, "button", "被单击");
        EventDispatcher.register(hb, "button", "被单击");
        // hb is also registered on a field it does not have, and this must neither throw nor
        // deliver anything.
        EventDispatcher.register(hb, "missing", "被单击");
        EventDispatcher.dispatch(a, "被单击", "A");
        EventDispatcher.dispatch(b, "被单击", "B");
        // An event with no matching method reaches no handler.
        EventDispatcher.dispatch(b, "别的事件", "C");
        assertEquals(List.of("A"), ha.seen);
        assertEquals(List.of("B"), hb.seen);
    }

    @Test
    public void aHandlersExceptionIsReportedNotThrown() {
        Object a = new Object();
        Handler failing = new Handler(a), other = new Handler(a);
        EventDispatcher.register(failing, "button", "出错");
        EventDispatcher.register(other, "button", "出错");
        ShadowLog.clear();
        // dispatch must return normally even though the handlers throw. Both handlers run and each
        // failure is logged, which gives two entries.
        EventDispatcher.dispatch(a, "出错");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ErrorReporter").get(0);
        assertTrue(item.throwable instanceof IllegalStateException);
        assertEquals("boom", item.throwable.getMessage());
        assertEquals(2, ShadowLog.getLogsForTag("ErrorReporter").size());
    }

    @Test
    public void aByteOrBooleanHandsAWiderOperandTheOperationAndTakesItsType() {
        // 3 + 4000000000 needs a long, and true times 2.5 gives -2.5 because true is -1. A numeric
        // string joins the sum as a double, and byte 5 compares below float 7.5.
        assertEquals(4000000003L, ByteVariant.ofByte((byte) 3).add(LongVariant.ofLong(4000000000L)).longValue());
        assertEquals(-2.5, BooleanVariant.ofBoolean(true).multiply(DoubleVariant.ofDouble(2.5)).doubleValue(), 0);
        assertEquals(7.5, ByteVariant.ofByte((byte) 3).add(StringVariant.ofString("4.5")).doubleValue(), 0);
        assertTrue(ByteVariant.ofByte((byte) 5).compareTo(FloatVariant.ofFloat(7.5f)) < 0);
    }
}
