/*
 * Checks the runtime's modal dialogs, each of which blocks its caller until a button closes it, on
 * the main thread of a launched app. The test thread is the main thread, so each test first queues
 * a press with whenShown and then calls the dialog function. The function's nested message loop
 * runs the queued task, which presses a button; that ends the loop, and the call returns its
 * result. Setup makes the fake frame clock deliver frames at once and marks Robolectric's looper
 * control as crashed, and teardown restores the uncaught-exception setting.
 */
package com.quarerel;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.e4a.runtime.ColorPickerDialog$ColorPickerView;
import com.e4a.runtime.DialogUtils;
import com.e4a.runtime.support.BoolHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.Consumer;

/** J10: the blocking dialogs on the running mainActivity; each call returns once a button ends it. */
@RunWith(RobolectricTestRunner.class)
public class BlockingDialogsTest {

    @Before
    public void start() throws Exception {
        // The launch comes first so the dialogs have a running activity to attach to.
        StartTest.launch("");
        // The fake clock stands still inside the nested loop, so frames must come at once.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        // When loop() throws on the main looper, Robolectric parks the thread to serve its own
        // control tasks unless the looper is marked crashed already; then it throws on, and the
        // nested loop ends as on a device. The state is reset after each test.
        ShadowPausedLooper.setIgnoreUncaughtExceptions(true);
        // Robolectric's private looperControlService and its state field are reached by
        // reflection. If either field name does not exist in the Robolectric in use,
        // getDeclaredField throws and every test fails in setup.
        Object looper = Shadows.shadowOf(Looper.getMainLooper());
        Field control = looper.getClass().getDeclaredField("looperControlService");
        control.setAccessible(true);
        Object service = control.get(looper);
        Field state = service.getClass().getDeclaredField("state");
        state.setAccessible(true);
        // The raw Class cast lets Enum.valueOf take the field's enum type, which is not visible at
        // compile time; CRASHED must be one of that enum's constants.
        state.set(service, Enum.valueOf((Class) state.getType(), "CRASHED"));
    }

    @After
    public void end() {
        // Only the ignore flag is restored here; the control state set in start() is left as it
        // is.
        ShadowPausedLooper.setIgnoreUncaughtExceptions(false);
    }

    /** Runs press from inside the caller's nested loop, once the newest dialog is laid out. */
    static void whenShown(Consumer<Dialog> press) {
        // Posting puts the check on the main queue, where it runs only once the dialog call has
        // entered its nested loop.
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            public void run() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // Until the decor view has been laid out the task re-posts itself, so it retries
                // on a later pass of the same nested loop instead of pressing too early.
                if (!dialog.getWindow().getDecorView().isLaidOut()) main.post(this);
                else press.accept(dialog);
            }
        });
    }

    /**
     * Builds a press that first asserts the dialog is still showing, so a press aimed at a closed
     * dialog fails the test. It then clicks the AlertDialog button given by which, for example
     * Dialog.BUTTON_POSITIVE.
     */
    static Consumer<Dialog> button(int which) {
        return d -> {
            assertTrue(d.isShowing());
            ((AlertDialog) d).getButton(which).performClick();
        };
    }

    @Test
    public void okAndConfirmBoxesReturnTheButtonPressed() {
        whenShown(button(Dialog.BUTTON_POSITIVE));
        // The single-button confirm returns 0 for its one button.
        assertEquals(0, DialogUtils.showConfirm("标题", "内容", "知道了"));
        // getLatestAlertDialog still returns the closed dialog, so its message can be read after
        // the call has returned.
        ShadowAlertDialog shown = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("内容", shown.getMessage().toString());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        whenShown(button(Dialog.BUTTON_POSITIVE));
        // With two buttons, the positive one returns 1 and the negative one 0.
        assertEquals(1, DialogUtils.showConfirmWithThird("标题", "内容", "是", "否"));
        whenShown(button(Dialog.BUTTON_NEGATIVE));
        assertEquals(0, DialogUtils.showConfirmWithThird("标题", "内容", "是", "否"));

        // The progress dialog does not block: it shows at once and stays until dismissProgress is
        // called.
        DialogUtils.showProgress("请稍候");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        DialogUtils.dismissProgress();
        assertFalse(progress.isShowing());
    }

    @Test
    public void promptReturnsTheTextEnteredAndFlagsOkApartFromCancel() {
        // BoolHolder is the out-parameter showPrompt sets: true after OK, false after cancel.
        BoolHolder ok = new BoolHolder(false);
        // Setting style 2 before the prompt must give its input the phone input type, as the press
        // below asserts.
        DialogUtils.setProgressStyle(2);
        whenShown(d -> {
            // The prompt's custom view is the EditText itself, prefilled with the default text.
            EditText input = (EditText) Shadows.shadowOf((AlertDialog) d).getView();
            assertEquals(InputType.TYPE_CLASS_PHONE, input.getInputType());
            assertEquals("默认", input.getText().toString());
            input.setText("13800");
            button(Dialog.BUTTON_POSITIVE).accept(d);
        });
        assertEquals("13800", DialogUtils.showPrompt("标题", "默认", ok));
        assertTrue(ok.getFlag());

        whenShown(button(Dialog.BUTTON_NEGATIVE));
        // Cancel returns an empty string and resets the flag to false, even though the field still
        // holds the default.
        assertEquals("", DialogUtils.showPrompt("标题", "默认", ok));
        assertFalse(ok.getFlag());
    }

    @Test
    public void singleChoiceReturnsTheRowShownOrClickedAndEmptyOnCancel() {
        String[] items = {"红", "绿", "蓝"};
        // The call fills checked: the returned row's slot becomes true and every other slot false.
        boolean[] checked = new boolean[3];
        whenShown(button(Dialog.BUTTON_POSITIVE));
        // Pressing OK without clicking a row returns the first row, and checked marks row 0.
        assertEquals("红", DialogUtils.showSingleChoice("颜色", items, checked));
        assertEquals("[true, false, false]", Arrays.toString(checked));

        whenShown(d -> {
            // Clicking row 2 before OK returns the third item, and the true slot in checked moves
            // to index 2.
            Shadows.shadowOf((AlertDialog) d).clickOnItem(2);
            button(Dialog.BUTTON_POSITIVE).accept(d);
        });
        assertEquals("蓝", DialogUtils.showSingleChoice("颜色", items, checked));
        assertEquals("[false, false, true]", Arrays.toString(checked));

        whenShown(button(Dialog.BUTTON_NEGATIVE));
        // Cancel gives an empty string.
        assertEquals("", DialogUtils.showSingleChoice("颜色", items, checked));
    }

    /**
     * Down time and event time are both now, so a DOWN and UP pair at the same point is a tap with
     * no movement.
     */
    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void colourPickerReturnsTheHuePickedOnItsWheelOrTheCentreColour() {
        whenShown(d -> {
            // The dialog content holds one column: its first child is the colour wheel, and
            // clicking its second child ends the dialog with the colour picked.
            ViewGroup column = (ViewGroup) d.findViewById(android.R.id.content);
            column = (ViewGroup) column.getChildAt(0);
            View wheel = column.getChildAt(0);
            assertTrue(wheel instanceof ColorPickerDialog$ColorPickerView);
            // The hue ring is centred 50 px above the middle; at angle 0 it is pure red.
            float cx = wheel.getMeasuredWidth() / 2, cy = wheel.getMeasuredHeight() / 2 - 50;
            // The ring radius is 0.7 of half the width, minus 25. Halves are taken with integer
            // division, so an odd width rounds down. A touch at (cx + ring, cy) lands on the ring
            // at angle 0.
            float ring = wheel.getMeasuredWidth() / 2 * 0.7f - 25;
            touch(wheel, MotionEvent.ACTION_DOWN, cx + ring, cy);
            touch(wheel, MotionEvent.ACTION_UP, cx + ring, cy);
            column.getChildAt(1).performClick();
        });
        // The colour picked on the ring replaces the starting colour 0xff123456, so opaque red is
        // returned.
        assertEquals(0xffff0000, DialogUtils.showColorPicker("选择颜色", 0xff123456));

        whenShown(d -> {
            View wheel = ((ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            float cx = wheel.getMeasuredWidth() / 2, cy = wheel.getMeasuredHeight() / 2 - 50;
            // Tapping the centre alone, without clicking the column's second child, closes the
            // dialog and returns the starting colour unchanged.
            touch(wheel, MotionEvent.ACTION_DOWN, cx, cy);
            touch(wheel, MotionEvent.ACTION_UP, cx, cy);
        });
        assertEquals(0xff123456, DialogUtils.showColorPicker("选择颜色", 0xff123456));
    }
}
