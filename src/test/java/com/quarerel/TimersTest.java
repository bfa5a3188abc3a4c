/*
 * Checks three time- and system-driven components on the launched main form: the timer, the
 * delayed message and the rotation events. Heard stores its component in c and registers one event
 * for it. It then records either a tick's elapsed milliseconds since Heard was built or the number
 * an event carries. Time passes only through ShadowLooper.idleMainLooper, so the recorded times
 * come out as exact sums of the scheduled delays.
 */
package com.quarerel;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.timer.TimerImpl;
import com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6e5.DelayedMessage;
import com.e4a.runtime.components.impl.android.u6e5u6e5u6d8u6d9u6dbu6e5u6e5.RotationEvents;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J28: the timer, the delayed message and the screen-rotation events on the running mainActivity. */
@RunWith(RobolectricTestRunner.class)
public class TimersTest {

    public static class Heard {
        public final List<Object> seen = new ArrayList<Object>();
        public Object c;
        /**
         * Taken when Heard is built, just before setInterval, so each tick's entry is its time
         * since the timer started.
         */
        long start = SystemClock.uptimeMillis();

        Heard(Object component, String event) {
            c = component;
            EventDispatcher.register(this, "c", event);
        }

        /** The second tick shortens the interval, the fourth stops the timer. */
        public void c$周期事件() {
            seen.add(SystemClock.uptimeMillis() - start);
            if (seen.size() == 2) ((TimerImpl) c).setInterval(50);
            // An interval of -1 stops the timer; the test then sees no fifth tick.
            if (seen.size() == 4) ((TimerImpl) c).setInterval(-1);
        }

        public void c$收到处理消息(int id) { seen.add(id); }
        public void c$回调(int orientation) { seen.add(orientation); }
    }

    @Test
    public void timerTicksAtItsIntervalKeepsOneChainWhenResetAndStops() {
        StartTest.launch("");
        TimerImpl timer = new TimerImpl(mainActivity.eventHandler);
        Heard heard = new Heard(timer, "周期事件");
        timer.setInterval(100);
        // Trace: ticks come at 100 and 200 ms, and the second sets the interval to 50. The third
        // tick then comes at 250 and the fourth at 300, which stops the timer. If the old 100 ms
        // chain kept running after the reset, extra ticks would appear. Four entries over two
        // seconds therefore prove that there is one chain and that the timer stops.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Arrays.<Object>asList(100L, 200L, 250L, 300L), heard.seen);
    }

    @Test
    public void delayedMessageArrivesAfterItsDelayUnlessCancelled() {
        StartTest.launch("");
        DelayedMessage messages = new DelayedMessage(mainActivity.eventHandler);
        Heard heard = new Heard(messages, "收到处理消息");
        messages.sendMessageDelayed(7, 200);
        messages.sendMessageDelayed(8, 300);
        // Cancelling 8 leaves 7 pending.
        messages.cancelMessage(8);
        // At 199 ms, the 200 ms message is still one millisecond short.
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertTrue(heard.seen.isEmpty());
        // This second covers both the 200 and 300 ms marks, yet only 7 arrives because 8 was
        // cancelled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.<Object>asList(7), heard.seen);
    }

    @Test
    public void configurationChangeRaisesTheOrientation() {
        StartTest.launch("");
        RotationEvents rotation = new RotationEvents(mainActivity.eventHandler);
        Heard heard = new Heard(rotation, "回调");
        // Enabled twice, it still raises each change once.
        rotation.启用转屏事件();
        rotation.启用转屏事件();
        // Switches the configuration to landscape before the broadcast, so the event carries
        // ORIENTATION_LANDSCAPE.
        RuntimeEnvironment.setQualifiers("+land");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.<Object>asList(Configuration.ORIENTATION_LANDSCAPE), heard.seen);
    }
}
