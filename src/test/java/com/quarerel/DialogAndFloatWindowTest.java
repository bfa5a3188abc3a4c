/*
 * Drives several on-screen components of the launched main activity under Robolectric: a toast and
 * an input dialog, an overlay-permission request, a dialog that blocks until a button is pressed,
 * and a floating window that can be dragged and slides to a screen edge. Each test builds a
 * component on mainActivity.eventHandler, and a Probe records that component's events as short
 * text, so their order and arguments can be asserted together. Shadows replace the window manager,
 * settings and toasts. The main looper is idled explicitly so that posted work and slide
 * animations actually run.
 */
package com.quarerel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.dialog.AndroidDialogComponent;
import com.e4a.runtime.components.impl.android.floatwindow.FloatWindowComponent;
import com.e4a.runtime.components.impl.android.layout.LayoutContainerImpl;
import com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.OverlayDialog;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J17 toast and input dialog, J18 overlay permission and blocking dialog, J19 floating window. */
@RunWith(RobolectricTestRunner.class)
public class DialogAndFloatWindowTest {

    /**
     * Registers every given event name on the field "c". Each handler logs only the arguments the
     * tests check; for example, a press keeps just the code and rawX.
     */
    public static class Probe {
        public Object c;
        final List<String> seen = new ArrayList<String>();

        Probe(Object c, String... events) {
            this.c = c;
            for (String event : events) EventDispatcher.register(this, "c", event);
        }

        public void c$信息框按钮被单击(int index) { seen.add("按钮 " + index); }
        public void c$设置返回(boolean granted) { seen.add("设置返回 " + granted); }
        public void c$组件被按下(int code, int rawX, int rawY, int x, int y) { seen.add("按下 " + code + " " + rawX); }
        public void c$组件被弹起(int code, int rawX, int rawY, int x, int y) { seen.add("弹起 " + code + " " + rawX); }
        /**
         * Of the twelve arguments only x and y are logged. In the drag test these equal the
         * window's new layout position.
         */
        public void c$组件被移动(boolean drag, int code, int x, int y, int lastRawX, int lastRawY, int rawX,
                int rawY, int left, int top, int viewX, int viewY) { seen.add("移动 " + x + "," + y); }
    }

    /**
     * Walks the view tree depth-first and appends the text of every TextView in child order.
     * Buttons and input fields extend TextView, so they appear too, and an empty input field
     * contributes "".
     */
    static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void toastShowsItsTextAndTheInputDialogReportsItsButton() {
        StartTest.launch("");
        AndroidDialogComponent dialogs = new AndroidDialogComponent(mainActivity.eventHandler);
        Probe probe = new Probe(dialogs, "信息框按钮被单击");

        // showMessage must surface as a toast; the test reads it back through ShadowToast.
        dialogs.showMessage("已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        dialogs.showInputDialog("标题", "请输入", "确定", false, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        List<String> shown = new ArrayList<String>();
        texts(dialog.getWindow().getDecorView(), shown);
        // Expected order is title, prompt, the still-empty input, then the button, as the tree
        // walk meets them.
        assertEquals(List.of("标题", "请输入", "", "确定"), shown);

        ArrayList<View> buttons = new ArrayList<View>();
        // The button is found by its label rather than by id. Clicking it must raise index 0 and
        // close the dialog.
        dialog.getWindow().getDecorView().findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertEquals(List.of("按钮 0"), probe.seen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void overlayPermissionIsAskedForAndTheSettingsReturnIsReported() {
        mainActivity activity = StartTest.launch("").get();
        // Permission is denied before the component is built, so hasOverlayPermission starts false
        // and a request actually opens settings.
        ShadowSettings.setCanDrawOverlays(false);
        OverlayDialog overlay = new OverlayDialog(mainActivity.eventHandler);
        Probe probe = new Probe(overlay, "设置返回");
        assertFalse(overlay.hasOverlayPermission());

        overlay.requestOverlayPermission();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertEquals("package:com.quarerel", asked.intent.getDataString());
        // The same intent and code are handed back through receiveResult below. The test pins the
        // code at 531.
        assertEquals(531, asked.requestCode);

        // Permission is granted before the result arrives, and the report is true even though the
        // result is RESULT_CANCELED. So the reported value follows the current permission, not the
        // result code.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("设置返回 true"), probe.seen);
        assertTrue(overlay.hasOverlayPermission());
        // With permission held, a second request must start nothing. Clearing the queue first
        // makes the null check meaningful.
        shadowOf(activity).clearNextStartedActivities();
        overlay.requestOverlayPermission();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void blockingDialogReturnsTheButtonPressed() {
        StartTest.launch("");
        OverlayDialog overlay = new OverlayDialog(mainActivity.eventHandler);
        // This click is queued before showDialog is called. It runs on the main looper while
        // showDialog waits, once the dialog is the latest one shown.
        new Handler(Looper.getMainLooper()).post(() ->
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick());
        Thread main = Thread.currentThread();
        Thread release = new Thread(() -> {
            // The button's message ends the nested loop by throwing, as on a device; Robolectric then
            // parks the main thread in LooperControlService.crashed until its looper is reset.
            while (Arrays.stream(main.getStackTrace()).noneMatch(f -> f.getMethodName().equals("crashed"))) {
                SystemClock.sleep(10);
            }
            // Resetting the paused looper through its private method lets the parked main thread
            // go on, so showDialog can return. A lookup failure is turned into a test failure.
            try {
                Method reset = ShadowPausedLooper.class.getDeclaredMethod("resetLooperToInitialState");
                reset.setAccessible(true);
                reset.invoke(Shadow.extract(Looper.getMainLooper()));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        release.start();
        // Pressing the neutral button must make showDialog return 1.
        assertEquals(1, overlay.showDialog("标题", "内容", "是", "稍后", "否"));
    }

    /**
     * Sends one synthetic event with zero times and zero meta state. The probe logs the given x as
     * rawX, for example 10 and 210 below.
     */
    static void touch(View view, int action, int x, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void floatingWindowPlacesDragsAndSnapsTheComponent() {
        mainActivity activity = StartTest.launch("").get();
        FloatWindowComponent window = new FloatWindowComponent(mainActivity.eventHandler);
        LayoutContainerImpl panel = new LayoutContainerImpl(mainActivity.eventHandler);
        Probe probe = new Probe(window, "组件被按下", "组件被移动", "组件被弹起");
        View view = panel.getView();

        // Code 7 comes back in every touch event. The values 40, 60, 100 and 50 become x, y, width
        // and height. The final true enables the snap slide that the other test turns off.
        window.addView2(panel, 7, false, true, 40, 60, 100, 50, true);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews().contains(view));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        assertEquals(List.of(40, 60, 100, 50), List.of(params.x, params.y, params.width, params.height));
        // One second of idle time lets the slide finish, taking x from 40 to 0.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, params.x);

        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        // A finger move of (200, 20) from the down point shifts the window by the same amount from
        // its snapped spot: x 0 + 200 = 200, y 60 + 20 = 80.
        touch(view, MotionEvent.ACTION_MOVE, 210, 30);
        assertEquals(List.of(200, 80), List.of(params.x, params.y));
        touch(view, MotionEvent.ACTION_UP, 210, 30);
        assertEquals(List.of("按下 7 10", "移动 200,80", "弹起 7 210"), probe.seen);
        // Release starts another slide, this time ending with the window's right side at the
        // screen width, so x is widthPixels − 100.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels - 100, params.x);
    }

    @Test
    public void floatingWindowRemovedMidSnapCanBeShownAgain() {
        mainActivity activity = StartTest.launch("").get();
        FloatWindowComponent window = new FloatWindowComponent(mainActivity.eventHandler);
        LayoutContainerImpl panel = new LayoutContainerImpl(mainActivity.eventHandler);
        window.addView2(panel, 7, false, true, 40, 60, 100, 50, true);
        // Taken off while its snap slide runs, then shown again without snapping.
        window.removeView2(panel);
        // Any slide still pending after removal gets its chance to run here, before the window is
        // added again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        window.addView2(panel, 7, false, true, 40, 60, 100, 50, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews().contains(panel.getView()));
        // x keeps the given 40, so nothing left over from the first slide moved the re-added
        // window.
        assertEquals(40, ((WindowManager.LayoutParams) panel.getView().getLayoutParams()).x);
    }
}
