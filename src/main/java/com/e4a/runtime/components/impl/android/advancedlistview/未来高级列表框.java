/*
 * Declares the component's public calls: add a row from five strings (image, title, info, button
 * image, button title), remove every row, and set one row's checked state by index.
 */
package com.e4a.runtime.components.impl.android.advancedlistview;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.VisibleComponent;

/*
 * 组件中文名称:未来高级列表框
 */
@ComponentInfo
public interface 未来高级列表框 extends VisibleComponent {
    void addItem(String image, String title, String info, String buttonImage, String buttonTitle);

    void clearItems();

    void setItemChecked(int index, boolean checked);
}
