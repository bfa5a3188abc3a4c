/*
 * Drives three system-facing components of the running mainActivity and checks what they do and
 * which events they raise. Each test launches the form and builds a component on the static
 * mainActivity.eventHandler. Where events matter, it hangs a Heard on the component, and Heard's
 * c$ methods record every event as a string in arrival order. The Wi-Fi broadcasts are queued on
 * the main looper, so that test idles it before reading Heard.seen. Each expected list is
 * therefore also the order in which the component raised its events.
 */
package com.quarerel;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.permission.PermissionComponent;
import com.e4a.runtime.components.impl.android.statusbar.StatusBarComponentImpl;
import com.e4a.runtime.components.impl.android.wifi.WifiImpl;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J29: status bar tint, the Wi-Fi monitor and permission requests on the running mainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SystemStateTest {

    /**
     * Records the events of one component. The constructor stores the component in c and registers
     * itself once per given event name. Each handler is named c$ followed by one of those names.
     */
    public static class Heard {
        public final List<String> seen = new ArrayList<String>();
        /**
         * Named c to match the "c" passed to register and the c$ prefix of every handler.
         */
        public Object c;

        Heard(Object component, String... events) {
            c = component;
            for (String event : events) EventDispatcher.register(this, "c", event);
        }

        public void c$开启状态改变(boolean on) { seen.add("开启 " + on); }
        /**
         * Records the number the component gives for the network state; the Wi-Fi test expects 3
         * for a DISCONNECTED broadcast.
         */
        public void c$网络状态改变(int state) { seen.add("网络 " + state); }
        public void c$密码错误() { seen.add("密码错误"); }
        public void c$扫描完毕() { seen.add("扫描"); }
        /**
         * Records the names, then the results. For example, one grant and one denial give
         * [android.permission.CAMERA, android.permission.RECORD_AUDIO][0, -1], since
         * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1.
         */
        public void c$申请完毕(String[] names, int[] results) {
            seen.add(Arrays.toString(names) + Arrays.toString(results));
        }
        public void c$申请创建悬浮按钮权限完毕(boolean ok) { seen.add("悬浮 " + ok); }
        public void c$申请安装应用权限完毕(boolean ok) { seen.add("安装 " + ok); }
    }

    @Test
    public void statusBarTakesTheColourWithOneViewForAnyNumberOfCalls() {
        mainActivity activity = StartTest.launch("").get();
        // Two tints must add exactly one child to the decor view, because the second call reuses
        // the tint view the first one added instead of stacking another.
        StatusBarComponentImpl bar = new StatusBarComponentImpl(mainActivity.eventHandler);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int before = decor.getChildCount();
        assertTrue(bar.tintStatusBar(0xFF112233));
        assertTrue(bar.tintStatusBar(0xFF445566));
        assertEquals(before + 1, decor.getChildCount());
        // The tint view sits at index before, after every child the decor already had, and carries
        // the colour of the last call, 0xFF445566.
        View tint = decor.getChildAt(before);
        assertEquals(View.VISIBLE, tint.getVisibility());
        assertEquals(0xFF445566, ((ColorDrawable) tint.getBackground()).getColor());
        // Tinting also sets FLAG_TRANSLUCENT_STATUS on the window.
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
    }

    /**
     * Builds a NETWORK_STATE_CHANGED broadcast whose NetworkInfo has the given state, type 1
     * (ConnectivityManager.TYPE_WIFI), subtype 0, is marked available and has no detailed state.
     */
    static Intent network(NetworkInfo.State state) {
        return new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(null, 1, 0, true, state));
    }

    @Test
    public void wifiBroadcastsRaiseTheirEventsAfterTheRegistrationDelivery() {
        StartTest.launch("");
        Context app = RuntimeEnvironment.getApplication();
        WifiImpl wifi = new WifiImpl(mainActivity.eventHandler);
        // All four Wi-Fi events are registered before any broadcast goes out, so anything the
        // first deliveries raised would be recorded.
        Heard heard = new Heard(wifi, "开启状态改变", "网络状态改变", "密码错误", "扫描完毕");
        // The first of each state broadcast stands for the current state the system delivers on registering.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        app.sendBroadcast(network(NetworkInfo.State.CONNECTED));
        ShadowLooper.idleMainLooper();
        // The empty list proves that neither first delivery raised 开启状态改变 or 网络状态改变.
        assertTrue(heard.seen.isEmpty());

        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // This intent carries no state extra; the expected "开启 false" matches the WifiManager that
        // was just disabled.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        app.sendBroadcast(network(NetworkInfo.State.DISCONNECTED));
        // Of the two supplicant errors, 2 raises nothing and 1 (WifiManager.ERROR_AUTHENTICATING)
        // raises 密码错误 once, as the expected list shows.
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION).putExtra("supplicantError", 2));
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION).putExtra("supplicantError", 1));
        // The scan is started through the component before the results broadcast that then raises
        // 扫描完毕.
        wifi.startScan();
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        ShadowLooper.idleMainLooper();
        // Events arrive in broadcast order: state, network, password error, scan. The disconnected
        // network is reported as 3.
        assertEquals(Arrays.asList("开启 false", "网络 3", "密码错误", "扫描"), heard.seen);
    }

    @Test
    public void permissionRequestsAndSettingsScreensReportThroughMainActivity() {
        mainActivity activity = StartTest.launch("").get();
        PermissionComponent permissions = new PermissionComponent(mainActivity.eventHandler);
        Heard heard = new Heard(permissions, "申请完毕", "申请创建悬浮按钮权限完毕", "申请安装应用权限完毕");
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // Asks for both permissions in one request, which the shadow records with request code 1.
        permissions.requestPermissions2(asked);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(asked, request.requestedPermissions);
        // Delivering the result for code 1 by hand raises 申请完毕 with the names and results exactly
        // as given.
        activity.onRequestPermissionsResult(1, asked,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        // The form's own code opens the two settings screens with request codes 2 and 3.
        Intent overlay = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        Intent install = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Intent other = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivityForResult(overlay, 2);
        activity.startActivityForResult(install, 3);
        // Code 4 opens an unrelated screen, and its result must raise nothing; the three-item
        // expected list confirms that.
        activity.startActivityForResult(other, 4);
        ShadowSettings.setCanDrawOverlays(true);
        Shadows.shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        // The events follow the settings state, not the result code: the cancelled overlay screen
        // still gives "悬浮 true" and the OK install screen gives "安装 false".
        shadow.receiveResult(overlay, Activity.RESULT_CANCELED, null);
        shadow.receiveResult(install, Activity.RESULT_OK, null);
        shadow.receiveResult(other, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("[android.permission.CAMERA, android.permission.RECORD_AUDIO][0, -1]",
                "悬浮 true", "安装 false"), heard.seen);
    }
}
