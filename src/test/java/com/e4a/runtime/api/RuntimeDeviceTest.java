/*
 * Drives the runtime's device helpers against a launched mainActivity under Robolectric and checks
 * each answer the emulated device gives. The first test launches the app once. It then walks in
 * order through stored values, timestamps, clipboard, screen metrics, resource lookup, broadcasts,
 * app launching, package signatures and logging, since several steps use the activity or state the
 * launch set up. The second test does not launch an activity and uses the holder's context
 * instead. On the default build every environment probe answers false, and the test then changes
 * build fields and installs a package through the shadows so each probe flips to true.
 */
package com.e4a.runtime.api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import com.e4a.runtime.AppContextHolder;
import com.e4a.runtime.AppHelper;
import com.e4a.runtime.DialogFacade;
import com.e4a.runtime.PreferenceStore;
import com.e4a.runtime.ScreenUtils;
import com.e4a.runtime.TimestampHelper;
import com.e4a.runtime.android.StartActivity;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.types.StringVariant;
import com.quarerel.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** J08: device functions on the running mainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RuntimeDeviceTest {

    @Test
    public void deviceFunctionsOnTheRunningApp() {
        // The launched activity is needed later: receivers are registered on it and its shadow
        // records the activities it starts.
        mainActivity activity = StartTest.launch("").get();
        // After launch the default uncaught-exception handler must be an ApiManager, so the
        // runtime's crash handling is installed before any helper runs.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ApiManager);

        PreferenceStore.putStoredValue("名", StringVariant.ofString("值"));
        assertEquals("值", PreferenceStore.getStoredValue("名").stringValue());
        // A key that was never stored reads back as an empty string rather than null, so
        // stringValue() needs no null check.
        assertEquals("", PreferenceStore.getStoredValue("无").stringValue());

        // Argument 2 yields epoch seconds and 1 yields milliseconds; for present-day clocks these
        // are 10 and 13 digits long.
        String seconds = TimestampHelper.formatTimestamp(2), millis = TimestampHelper.formatTimestamp(1);
        assertEquals(10, seconds.length());
        assertEquals(13, millis.length());
        // The seconds value must lie within 5 of the JVM clock divided by 1000, which shows it
        // tracks real time rather than a fixed value.
        assertTrue(Math.abs(Long.parseLong(seconds) - System.currentTimeMillis() / 1000) < 5);

        ScreenUtils.setClipboardText("剪贴板");
        assertEquals("剪贴板", ScreenUtils.getClipboardText());

        // The @Config qualifiers give 360x640 dp at xhdpi, a factor of 2, so the real size is
        // 720x1280 px and 10 dp becomes 20 px.
        assertEquals(720, ScreenUtils.getRealWidth());
        assertEquals(1280, ScreenUtils.getRealHeight());
        assertEquals(720, getContext.getWidth());
        assertEquals(1280, getContext.getHeight());
        assertEquals(20, ScreenUtils.dpToPixels(10));
        // Only a lower bound is asserted, because this figure comes from resources of the emulated
        // device.
        assertTrue(ScreenUtils.getNavigationBarHeight() >= 0);
        // Robolectric's device has hardware keys: config_showNavigationBar is defined but false.
        assertEquals(0, getContext.getNavigationHeight());
        // Resource ids are looked up by name and type: app_name resolves to the app's label, and
        // an unknown name yields 0 instead of throwing.
        assertEquals("quarerel", activity.getString(ScreenUtils.getResourceId("app_name", "string")));
        assertEquals(0, ScreenUtils.getResourceId("none", "string"));

        // got collects each received ID and content. The receiver is not exported, so it hears
        // only broadcasts sent from inside the app.
        final List<String> got = new ArrayList<String>();
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getIntExtra("ID", 0) + " " + intent.getStringExtra("content"));
            }
        }, new IntentFilter("rt.test"), Context.RECEIVER_NOT_EXPORTED);
        ScreenUtils.sendBroadcastWithExtras("rt.test", 3, "内容");
        // Broadcast delivery is queued on the main looper, so the looper must be idled before got
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("3 内容"), got);

        String self = activity.getPackageName();
        assertEquals("quarerel", AppHelper.getAppName(self));
        // An unknown package gives an empty name rather than an exception.
        assertEquals("", AppHelper.getAppName("no.such.app"));
        AppHelper.launchApp(self);
        // launchApp on the app's own package starts an activity through the running activity. The
        // shadow records that intent, and its component resolves to StartActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());

        // A package with a single signature is installed through the package manager shadow so
        // that signatures() has something to read. The signature string must come back unchanged.
        PackageInfo signed = new PackageInfo();
        signed.packageName = "signed.app";
        signed.signatures = new Signature[]{new Signature("0a1b")};
        shadowOf(activity.getPackageManager()).installPackage(signed);
        assertEquals("0a1b", getContext.signatures("signed.app"));

        // ShadowLog keeps entries from earlier steps, so it is cleared first; otherwise get(0)
        // would not be the entry that logError wrote.
        ShadowLog.clear();
        DialogFacade.logError("源", "错误");
        // logError must log at WARN level under the tag it is given.
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("源").get(0).type);
    }

    @Test
    public void environmentChecksAnswerForTheDevice() {
        // Every probe must answer false on the default Robolectric build before any build field is
        // changed.
        Context context = AppContextHolder.getContext();
        assertFalse(getContext.isDebuggable(context));
        assertFalse(getContext.isEmulator(context));
        assertFalse(getContext.isDeviceRooted());
        assertFalse(getContext.isXposedActive(context));

        // A fingerprint of this shape must make isEmulator answer true. Robolectric resets
        // ShadowBuild between tests, so the change does not leak into other tests.
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64x:15/AE3A/1:userdebug/dev-keys");
        assertTrue(getContext.isEmulator(context));
        // A tags value containing test-keys must make isDeviceRooted answer true.
        ShadowBuild.setTags("release-keys,test-keys");
        assertTrue(getContext.isDeviceRooted());

        // Installing a package with only this name set, and no other package data, is enough to
        // make the check answer true.
        PackageInfo installer = new PackageInfo();
        installer.packageName = "de.robv.android.xposed.installer";
        shadowOf(context.getPackageManager()).installPackage(installer);
        assertTrue(getContext.isXposedActive(context));
    }
}
