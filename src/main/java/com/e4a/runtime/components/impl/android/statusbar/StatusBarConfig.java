/*
 * Answers questions about status and navigation bar size and placement for one activity. Sizes
 * come from ScreenUtils, and placement comes from the activity's configuration at the time of the
 * call. The navigation bar check lets an emulator setting held in StatusBarHelper override
 * ScreenUtils.
 */
package com.e4a.runtime.components.impl.android.statusbar;

import android.app.Activity;
import android.content.res.Configuration;

import com.e4a.runtime.ScreenUtils;

/*
* 状态栏配置类：系统栏的尺寸与位置，取自 ScreenUtils
*/
public class StatusBarConfig {
    private final Activity activity;

    /**
     * Only the activity is kept. The two boolean arguments are accepted and not stored.
     */
    public StatusBarConfig(Activity activity, boolean translucentStatus, boolean translucentNavigation) {
        this.activity = activity;
    }

    public int getStatusBarHeight() {
        return ScreenUtils.getStatusBarHeight();
    }

    /**
     * The navigation bar sits at the bottom in portrait and on large screens (smallest width 600dp
     * or more); otherwise it sits on the right.
     */
    public boolean isNavigationAtBottom() {
        Configuration config = activity.getResources().getConfiguration();
        // For example, a phone with a smallest width of 400dp in landscape gives false, so the bar
        // is on the right.
        return config.smallestScreenWidthDp >= 600 || config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * On the right the bar is as wide as it is tall at the bottom: its thickness.
     */
    public int getNavigationBarWidth() {
        return ScreenUtils.getNavigationBarHeight();
    }

    public int getNavigationBarHeight() {
        return ScreenUtils.getNavigationBarHeight();
    }

    /**
     * An emulator's qemu.hw.mainkeys overrides the measurement: 1 means hardware keys, 0 a
     * navigation bar.
     */
    public boolean hasNavigationBar() {
        if ("1".equals(StatusBarHelper.emulatorMainKeys)) {
            return false;
        }
        if ("0".equals(StatusBarHelper.emulatorMainKeys)) {
            return true;
        }
        return ScreenUtils.hasNavigationBar();
    }
}
