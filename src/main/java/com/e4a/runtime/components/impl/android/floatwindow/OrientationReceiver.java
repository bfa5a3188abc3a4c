/*
 * Broadcast receiver that copies the current configuration's orientation into the component on
 * each configuration-change broadcast. This switches the extent that snapToEdge measures against.
 */
package com.e4a.runtime.components.impl.android.floatwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OrientationReceiver extends BroadcastReceiver {
    final FloatWindowComponent component;

    OrientationReceiver(FloatWindowComponent component) {
        this.component = component;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.CONFIGURATION_CHANGED")) {
            component.setOrientation(context.getResources().getConfiguration().orientation);
        }
    }
}
