/*
 * Starts the app as a device would: StartActivity is set up, finishes, and starts mainActivity.
 * launch repeats this for the tests in this package and returns mainActivity's controller after
 * setup. The tests here check the shown form and the events mainActivity raises on it. Probe
 * records those events, and it must register before the event it expects is raised.
 */
package com.quarerel;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.e4a.runtime.android.StartActivity;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.impl.android.ContentLayoutHolder;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.support.BoolHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J01: the start, and the events mainActivity raises on the form it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Its inherited static field eventHandler holds the shown form, so handlers bind to it. */
    public static class Probe extends mainActivity {
        public final List<String> seen = new ArrayList<String>();

        /**
         * Returns this, so creating a probe and registering it fit in one expression.
         */
        public Probe listen(String... events) {
            for (String event : events) EventDispatcher.register(this, "eventHandler", event);
            return this;
        }

        public void eventHandler$程序被启动(String arg) { seen.add("启动 " + arg); }
        public void eventHandler$程序被暂停() { seen.add("暂停"); }
        public void eventHandler$程序被重启() { seen.add("重启"); }
        public void eventHandler$程序被销毁() { seen.add("销毁"); }
        public void eventHandler$切换完毕() { seen.add("切换完毕"); }
        public void eventHandler$菜单被选择(String title) { seen.add("菜单 " + title); }
        public void eventHandler$触摸手势(int code) { seen.add("手势 " + code); }
        public void eventHandler$屏幕方向被改变(int o) { seen.add("方向 " + o); }
        public void eventHandler$日期框被选择(String date) { seen.add("日期 " + date); }
        public void eventHandler$按下某键(int key, BoolHolder handled) {
            seen.add("按键 " + key);
            // Marks only the back key as handled, so onKeyDown returns true for back and false for
            // other keys.
            handled.setFlag(key == KeyEvent.KEYCODE_BACK);
        }
    }

    public static ActivityController<mainActivity> launch(String argument) {
        // The argument travels as the 参数 extra. setup takes the start activity through create,
        // start and resume.
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent().putExtra("参数", argument)).setup().get();
        // The intent the start activity sent is reused unchanged, so its extras reach
        // mainActivity.
        Intent next = Shadows.shadowOf(start).getNextStartedActivity();
        assertTrue(start.isFinishing());
        assertEquals(mainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(mainActivity.class, next).setup();
    }

    @Test
    public void startShowsTheMainFormAndRaisesItsStart() {
        // Registration happens before launch, so events raised during start are caught.
        Probe probe = new Probe().listen("程序被启动", "切换完毕");
        mainActivity activity = launch("x").get();

        窗口 form = mainActivity.eventHandler;
        assertTrue(form instanceof 类);
        assertSame(form, 类.类);
        View content = ((BaseViewComponent) form).getView();
        // The form's view is the first child of the activity's content frame.
        assertSame(content, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("decodeString01", activity.getTitle().toString());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) content.getBackground()).getColor());
        assertTrue(form.getLayout() instanceof ContentLayoutHolder);
        assertFalse(form.可否滚动());
        // 切换完毕 arrives before 启动, and 启动 carries the launch argument x.
        assertEquals(List.of("切换完毕", "启动 x"), probe.seen);
        // Printed for the log only; nothing is asserted on this line.
        System.out.println("Main form: " + form.getClass().getName() + ", title \"" + activity.getTitle()
                + "\", background #" + Integer.toHexString(form.背景颜色()) + ", layout "
                + form.布局().intValue() + ", display mode " + form.显示方式());
    }

    @Test
    public void hostRaisesLifecycleKeyMenuGestureOrientationAndDateEvents() {
        Probe probe = new Probe().listen("程序被暂停", "程序被重启", "程序被销毁", "菜单被选择",
                "触摸手势", "屏幕方向被改变", "日期框被选择", "按下某键");
        ActivityController<mainActivity> controller = launch("");
        mainActivity activity = controller.get();

        // The probe marks back as handled, so the call returns true; key A is not marked, so its
        // call returns false.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));

        mainActivity.eventHandler.添加菜单("设置", 0);
        // clickMenuItem(0) picks the item added just above, and the event reports its title.
        assertTrue(Shadows.shadowOf(activity).clickMenuItem(0));

        long t = 0;
        // A press and a release at the same spot, 50 ms apart. Idling the looper for one second
        // lets the gesture detection finish, and it reports code 0.
        activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Landscape is reported as 2, the value of ORIENTATION_LANDSCAPE.
        activity.onConfigurationChanged(landscape);

        // Dialog id 0 opens the date picker. The chosen day is reported with slashes, a 1-based
        // month and zero padding.
        activity.showDialog(0);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 0, 7);
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The expected list has no entry for stop. Restarting raises 重启.
        controller.pause().stop().restart().destroy();
        assertEquals(List.of("按键 4", "按键 29", "菜单 设置", "手势 0", "方向 2", "日期 2024/01/07",
                "暂停", "重启", "销毁"), probe.seen);
    }

    @Test
    public void switchingToAnotherFormShowsItAndRaisesItsSwitchEvent() {
        mainActivity activity = launch("").get();
        // Registration happens after launch, so the start's own 切换完毕 is not counted.
        Probe probe = new Probe().listen("切换完毕");
        P3 page = new P3();
        // attach makes P3 the shown form, sets its title and places its view in the content frame.
        activity.attach(page);
        assertSame(page, mainActivity.eventHandler);
        assertEquals("pageTitle3", activity.getTitle().toString());
        assertSame(page.getView(), ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(List.of("切换完毕"), probe.seen);
    }
}
