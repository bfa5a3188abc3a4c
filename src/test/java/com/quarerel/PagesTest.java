/*
 * Opens page P3 on the launched app. It checks that building P3 runs its 创建完毕 handler exactly
 * once, and that attaching P3 makes it the shown form and sets its title.
 */
package com.quarerel;

import static org.junit.Assert.*;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J03: a page opens through mainActivity with its title and runs its 创建完毕 handler. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /** Its inherited static field P3 holds the page being built, so it hears that page's 创建完毕. */
    public static class Page3Probe extends P3 {
        /**
         * Static, so the count is shared with the assertion. It is reset after registering, so
         * only the construction below is counted.
         */
        static int runs;

        @Override
        public void P3$创建完毕() {
            runs++;
            super.P3$创建完毕();
        }
    }

    @Test
    public void p3OpensWithItsTitleAndRunsItsCreationHandler() {
        mainActivity activity = StartTest.launch("").get();
        EventDispatcher.register(new Page3Probe(), "P3", "创建完毕");
        Page3Probe.runs = 0;
        P3 page = new P3();
        assertEquals(1, Page3Probe.runs);
        activity.attach(page);
        assertSame(page, mainActivity.eventHandler);
        assertEquals("pageTitle3", activity.getTitle().toString());
    }
}
