/*
 * Exposes Wi-Fi state as component events. The constructor fetches the system WifiManager and
 * registers a WifiReceiver, which reads and clears this object's package-level flags and calls its
 * fire methods to dispatch 密码错误, 网络状态改变, 开启状态改变 and 扫描完毕. startScan sets scanRequested, so the
 * receiver reports only the first scan-results broadcast that arrives after it.
 */
package com.e4a.runtime.components.impl.android.wifi;

import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.e4a.runtime.AppContextHolder;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.events.EventDispatcher;

public class WifiImpl extends BaseComponent implements WifiApi {
    private final WifiManager wifiManager;
    /**
     * These flags have package access because WifiReceiver reads and clears them from onReceive,
     * and startScan sets scanRequested.
     */
    boolean scanRequested;
    boolean skipFirstWifiState;
    boolean skipFirstNetworkState;

    // Exits the process if the class cannot be found under its expected name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w i f i . W i f i I m p l ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public WifiImpl(ComponentContainer container) {
        super(container);
        this.wifiManager = (WifiManager) AppContextHolder.getContext().getSystemService("wifi");
        this.scanRequested = false;
        // Both skip flags start true because WIFI_STATE_CHANGED and STATE_CHANGE are sticky
        // broadcasts: registering delivers the current state at once, and that first delivery is
        // not meant to be reported as a change.
        this.skipFirstWifiState = true;
        this.skipFirstNetworkState = true;
        // The flags are set before registration, so any broadcast that arrives after it finds them
        // initialised.
        registerReceiver();
    }

    private void registerReceiver() {
        WifiReceiver receiver = new WifiReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.SCAN_RESULTS");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.supplicant.STATE_CHANGE");
        AppContextHolder.getContext().registerReceiver(receiver, filter);
    }

    public void firePasswordError() {
        EventDispatcher.dispatch(this, "密码错误");
    }

    public void fireNetworkState(int state) {
        EventDispatcher.dispatch(this, "网络状态改变", Integer.valueOf(state));
    }

    public void fireWifiEnabledChanged(boolean enabled) {
        EventDispatcher.dispatch(this, "开启状态改变", Boolean.valueOf(enabled));
    }

    public void fireScanResults() {
        EventDispatcher.dispatch(this, "扫描完毕");
    }

    public boolean isWifiEnabled() {
        return this.wifiManager.isWifiEnabled();
    }

    public void startScan() {
        this.scanRequested = true;
        this.wifiManager.startScan();
    }

}
