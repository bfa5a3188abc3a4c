/*
 * Drives DragListviewActivity under Robolectric with made-up touch events. It long-presses a row,
 * drags it down, and checks both the adapter order and the visible row texts. It then checks that
 * a plain tap leaves the order alone. Next it clicks each decorator button in turn and checks that
 * the adapter is replaced by the expected class while the dragged order is kept. After each event
 * the main looper is idled, so posted work has run before the asserts.
 */
package com.calvera.draglistview;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J38: the drag-list screen. */
@RunWith(RobolectricTestRunner.class)
public class DragListTest {

    /**
     * Down time and event time are the same moment. The event is recycled right after dispatch, so
     * it must not be kept anywhere.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Runs the queued main-thread work, so the view reflects this event before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String rowText(DynamicListView list, int child) {
        return ((TextView) list.getChildAt(child)).getText().toString();
    }

    @Test
    public void aHeldRowIsDraggedToANewPlaceAndEachButtonSwitchesTheAdapter() {
        DragListviewActivity activity = Robolectric.buildActivity(DragListviewActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The list, like the buttons further down, is found by its raw resource id.
        DynamicListView list = activity.findViewById(0x7f0c0019);
        // More than four laid-out rows means child indexes 0 to 4 exist for the order checks
        // below.
        assertEquals(1000, list.getCount());
        assertTrue(list.getChildCount() > 4);
        assertEquals("0", rowText(list, 0));
        assertEquals("1", rowText(list, 1));

        // Hold row 1, move it down by two and a half rows, let go: 1 now stands after 2 and 3.
        View row = list.getChildAt(1);
        // The touch lands at the row's centre. Later moves keep x and add half a row height to y
        // on each step.
        float x = row.getWidth() / 2f, y = (row.getTop() + row.getBottom()) / 2f;
        int height = row.getHeight();
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Moving the clock past the long-press timeout is what starts the drag, and the held row
        // then turns INVISIBLE.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, list.getChildAt(1).getVisibility());
        // Five half-row steps end 2.5 rows below the start, the same offset as the release point.
        for (int step = 1; step <= 5; step++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y + step * height / 2f);
        }
        touch(list, MotionEvent.ACTION_UP, x, y + 2.5f * height);
        // Row 1 moved past rows 2 and 3 and settled at index 3, while rows 0 and 4 stayed put.
        String[] order = {"0", "2", "3", "1", "4"};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], String.valueOf(list.getAdapter().getItem(i)));
            assertEquals(order[i], rowText(list, i));
            assertEquals(View.VISIBLE, list.getChildAt(i).getVisibility());
        }

        // A tap that is not held does not drag: the order stays.
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        // Time is moved forward only after the release, so a long press must not start late.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50, TimeUnit.MILLISECONDS);
        assertEquals("2", String.valueOf(list.getAdapter().getItem(1)));

        // Each button puts its decorator on the same items (the new order stays).
        int[] buttons = {0x7f0c0014, 0x7f0c0015, 0x7f0c0016, 0x7f0c0018, 0x7f0c0013};
        Class<?>[] decorators = {FourthDecoratorAdapter.class, SecondDecoratorAdapter.class,
                FifthDecoratorAdapter.class, ThirdDecoratorAdapter.class, FirstDecoratorAdapter.class};
        for (int i = 0; i < buttons.length; i++) {
            ListAdapter before = list.getAdapter();
            activity.findViewById(buttons[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertNotSame(before, list.getAdapter());
            assertEquals(decorators[i], list.getAdapter().getClass());
            // Index 3 still holding "1" shows the dragged order survives each adapter swap.
            assertEquals("1", String.valueOf(list.getAdapter().getItem(3)));
            assertEquals("1", rowText(list, 3));
        }
        // This last button leaves FifthDecoratorAdapter in place, the same class the third button
        // set.
        activity.findViewById(0x7f0c0017).performClick();
        assertEquals(FifthDecoratorAdapter.class, list.getAdapter().getClass());
    }
}
