/*
 * Implements the permission bridge on top of the main activity and turns Android results into
 * component events. The constructor registers the instance with the activity as both a
 * permission-result listener and an activity-result listener, so no callbacks reach it before
 * construction. Runtime permission requests go out with request code 1 and come back through
 * onRequestPermissionsResult. Results for the overlay and install-unknown-apps screens, codes 2
 * and 3, arrive through onActivityResult. Each outcome is forwarded to EventDispatcher under a
 * fixed event name, with this component as the source.
 */
package com.e4a.runtime.components.impl.android.permission;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.e4a.runtime.AppContextHolder;
import com.e4a.runtime.android.ActivityResultListener;
import com.e4a.runtime.android.PermissionResultListener;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.events.EventDispatcher;

public class PermissionComponent extends BaseComponent implements PermissionResultListener, ActivityResultListener, PermissionBridge {

    public PermissionComponent(ComponentContainer container) {
        super(container);
        mainActivity.getInstance().addPermissionResultListener((PermissionResultListener) this);
        mainActivity.getInstance().addActivityResultListener((ActivityResultListener) this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2: overlay permission screen, 3: install-unknown-apps screen
        if (requestCode == 2) {
            if (Settings.canDrawOverlays(mainActivity.getInstance())) {
                notifyOverlayPermission(true);
            } else {
                notifyOverlayPermission(false);
            }
        } else if (requestCode == 3) {
            if (mainActivity.getInstance().getPackageManager().canRequestPackageInstalls()) {
                notifyInstallPermission(true);
            } else {
                notifyInstallPermission(false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every request code is forwarded, not only 1. The permission names and grant results go
        // out as received, as two parallel arrays.
        notifyPermissionsGranted(permissions, grantResults);
    }

    @Override
    public String getPackageName() {
        return AppContextHolder.getContext().getPackageName();
    }

    @Override
    public String[] getRequestedPermissions(String packageName) {
        try {
            PackageManager packageManager = mainActivity.getInstance().getPackageManager();
            int flags = PackageManager.GET_PERMISSIONS;
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
            return packageInfo.requestedPermissions;
        } catch (Exception e) {
            // Any failure, such as a package name the PackageManager does not know, gives an empty
            // array instead of an exception.
            return new String[0];
        }
    }

    @Override
    public void requestPermissions2(String[] permissions) {
        mainActivity.getInstance().requestPermissions(permissions, 1);
    }

    public void notifyInstallPermission(boolean granted) {
        EventDispatcher.dispatch(this, "申请安装应用权限完毕", Boolean.valueOf(granted));
    }

    public void notifyOverlayPermission(boolean granted) {
        EventDispatcher.dispatch(this, "申请创建悬浮按钮权限完毕", Boolean.valueOf(granted));
    }

    public void notifyPermissionsGranted(String[] permissions, int[] grantResults) {
        EventDispatcher.dispatch(this, "申请完毕", permissions, grantResults);
    }
}
