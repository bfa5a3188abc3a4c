/*
 * Turns Wi-Fi broadcasts into events on its owning WifiImpl by branching on the intent action.
 * Scan results fire only while owner.scanRequested is set. The enable and network-state actions
 * ignore their first delivery, clearing the owner's matching skip flag instead. The supplicant
 * action fires a password error when its error extra is 1.
 */
package com.e4a.runtime.components.impl.android.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

class WifiReceiver extends BroadcastReceiver {
    final WifiImpl owner;

    // Exits the process if the class cannot be found under its expected name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . w i f i . W i f i R e c e i v e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    WifiReceiver(WifiImpl owner) {
        this.owner = owner;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("android.net.wifi.SCAN_RESULTS")) {
            if (this.owner.scanRequested) {
                // The flag is cleared before firing, so later SCAN_RESULTS broadcasts, including
                // those from scans started elsewhere, stay silent until startScan runs again.
                this.owner.scanRequested = false;
                this.owner.fireScanResults();
            }
        } else if (action.equals("android.net.wifi.WIFI_STATE_CHANGED")) {
            if (!this.owner.skipFirstWifiState) {
                // Reports the enabled state by asking WifiManager again rather than reading the
                // intent's extras.
                this.owner.fireWifiEnabledChanged(this.owner.isWifiEnabled());
            } else {
                this.owner.skipFirstWifiState = false;
            }
        } else if (action.equals("android.net.wifi.STATE_CHANGE")) {
            if (!this.owner.skipFirstNetworkState) {
                NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                NetworkInfo.State state = networkInfo.getState();
                // Maps NetworkInfo.State to the codes 1 to 6 in the order tested; 1 is also the
                // fallback for any state not listed, so such a state looks the same as CONNECTED.
                int stateCode = 1;
                if (state == NetworkInfo.State.CONNECTED) {
                    stateCode = 1;
                } else if (state == NetworkInfo.State.CONNECTING) {
                    stateCode = 2;
                } else if (state == NetworkInfo.State.DISCONNECTED) {
                    stateCode = 3;
                } else if (state == NetworkInfo.State.DISCONNECTING) {
                    stateCode = 4;
                } else if (state == NetworkInfo.State.SUSPENDED) {
                    stateCode = 5;
                } else if (state == NetworkInfo.State.UNKNOWN) {
                    stateCode = 6;
                }


                this.owner.fireNetworkState(stateCode);
            } else {
                this.owner.skipFirstNetworkState = false;
            }
        } else if (action.equals("android.net.wifi.supplicant.STATE_CHANGE") && intent.getIntExtra("supplicantError", -1) == 1) {
            // Reached only when the supplicantError extra is 1; a missing extra reads as -1 and
            // never matches.
            this.owner.firePasswordError();
        }
    }
}
