/*
 * Colors a translucent status bar by placing a plain view over that area of the decor view. The
 * constructor reads translucency from the activity theme and the window flags, and asks the config
 * object about the navigation bar. It then adds a hidden, semi-transparent black view for each
 * translucent area. setVisible and setColor then act on the status view only, and only if
 * translucent status was found at construction.
 */
package com.e4a.runtime.components.impl.android.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/*
* 状态栏帮助类
*/
public class StatusBarHelper {
    private final StatusBarConfig config;
    private boolean translucentStatus;
    private boolean translucentNavigation;
    private View statusBarView;
    private View navigationBarView;
    private boolean visible;

    static String emulatorMainKeys;

    static {
        // On API 19 and later, the SystemProperties getter is called by reflection to read
        // qemu.hw.mainkeys; any failure leaves the field null.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Class spClazz = Class.forName("android.os.SystemProperties");
                Method method = spClazz.getDeclaredMethod("get", String.class);
                method.setAccessible(true);
                emulatorMainKeys = (String) method.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
                emulatorMainKeys = null;
            }
        }
    }

    @TargetApi(19)
    public StatusBarHelper(Activity activity) {
        Window window = activity.getWindow();
        ViewGroup contentView = (ViewGroup) window.getDecorView();
        if (Build.VERSION.SDK_INT >= 19) {
            TypedArray typedArray = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation
            });

            try {
                // Indexes 0 and 1 follow the order of the attribute array above, and each defaults
                // to false when the theme does not set it.
                translucentStatus = typedArray.getBoolean(0, false);
                translucentNavigation = typedArray.getBoolean(1, false);
            } finally {
                typedArray.recycle();
            }

            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            // A flag already set on the window counts as translucent even if the theme does not
            // declare it, so a flag the caller set before construction is picked up.
            if ((localLayoutParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
                translucentStatus = true;
            }

            if ((localLayoutParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
                translucentNavigation = true;
            }
        }

        config = new StatusBarConfig(activity, translucentStatus, translucentNavigation);
        // With no navigation bar there is nothing to cover, so the navigation view is skipped even
        // when translucency is requested.
        if (!config.hasNavigationBar()) {
            translucentNavigation = false;
        }

        if (translucentStatus) {
            addStatusBarView(activity, contentView);
        }

        if (translucentNavigation) {
            addNavigationBarView(activity, contentView);
        }
    }

    private void addStatusBarView(Context context, ViewGroup contentView) {
        statusBarView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        // When the navigation bar sits at the side, a right margin equal to the bar's width keeps
        // the status view from running under it.
        if (translucentNavigation && !config.isNavigationAtBottom()) {
            params.rightMargin = config.getNavigationBarWidth();
        }
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(0x99000000);
        statusBarView.setVisibility(View.GONE);
        contentView.addView(statusBarView);
    }

    private void addNavigationBarView(Context context, ViewGroup contentView) {
        navigationBarView = new View(context);

        FrameLayout.LayoutParams params;
        // A bottom bar gets a full-width strip as tall as the bar; a side bar gets a full-height
        // strip on the right, as wide as the bar.
        if (config.isNavigationAtBottom()) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.getNavigationBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(config.getNavigationBarWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }
        navigationBarView.setLayoutParams(params);
        navigationBarView.setBackgroundColor(0x99000000);
        navigationBarView.setVisibility(View.GONE);
        contentView.addView(navigationBarView);
    }

    public void setColor(int color) {
        setStatusBarColor(color);
    }

    public void setStatusBarColor(int color) {
        // statusBarView exists only when translucentStatus was true in the constructor, so this
        // check also keeps the call away from a null view.
        if (translucentStatus) {
            statusBarView.setBackgroundColor(color);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (translucentStatus) {
            statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
