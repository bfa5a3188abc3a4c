/*
 * Declares the operations a floating-window component offers: showing a component's view as an
 * overlay window, changing its position and size, taking it off again and toggling its visibility.
 */
package com.e4a.runtime.components.impl.android.floatwindow;

import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.impl.android.BaseViewComponent;

/**
 * 悬浮窗
 */
@com.e4a.runtime.ComponentInfo
public interface FloatWindowOps extends Component {
    void addView2(BaseViewComponent view, int pattern,
                  boolean isPenetrable, boolean allowDrag,
                  int x, int y, int width, int height, boolean isFixedToWidth);

    void updateLayout(BaseViewComponent view, int x, int y, int width, int height);

    void removeView2(BaseViewComponent view);

    void setVisible(BaseViewComponent view, boolean visible);
}
