/*
 * Component interface for requesting runtime permissions, reading the app's package name and
 * listing the permissions a package declares.
 */
package com.e4a.runtime.components.impl.android.permission;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface PermissionBridge extends Component {
    void requestPermissions2(String[] permissions);

    String getPackageName();

    String[] getRequestedPermissions(String packageName);
}
