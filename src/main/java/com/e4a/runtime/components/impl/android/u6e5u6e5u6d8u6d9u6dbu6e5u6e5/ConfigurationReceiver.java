/*
 * Receives configuration-change broadcasts for RotationEvents and reports the current screen
 * orientation to it. RotationEvents registers one instance. Each matching broadcast reads the
 * orientation from the context's resources and passes it to fireOrientation.
 */
package com.e4a.runtime.components.impl.android.u6e5u6e5u6d8u6d9u6dbu6e5u6e5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ConfigurationReceiver extends BroadcastReceiver {
    /**
     * Set once at construction; every broadcast reports to this component.
     */
    final RotationEvents owner;

    // 自检：类名被改动时退出程序
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 e 5 . C o n f i g u r a t i o n R e c e i v e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    ConfigurationReceiver(RotationEvents owner) {
        this.owner = owner;
    }

    /**
     * The value is a Configuration orientation constant, for example 1 for portrait and 2 for
     * landscape.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, so only configuration changes reach the callback.
        if(intent.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED)){
            // This fires on any configuration change, so the same orientation value can be
            // reported repeatedly.
            owner.fireOrientation(context.getResources().getConfiguration().orientation);
        }
    }
}
