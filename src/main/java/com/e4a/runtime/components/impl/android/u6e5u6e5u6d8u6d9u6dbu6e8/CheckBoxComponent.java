/*
 * Wraps an Android CheckBox as a component. createView builds the widget and registers this object
 * as its change listener, so every state change, by tap or by setChecked, goes through
 * onCheckedChanged to the "选择改变" event. The other methods cast getView back to CheckBox to read or
 * set the state and the text size. The font size is also kept in a field for the getter.
 */
package com.e4a.runtime.components.impl.android.u6e5u6e5u6d8u6d9u6dbu6e8;

import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.AndroidTextComponent;
import com.e4a.runtime.events.EventDispatcher;

/**
 * 选择框组件：继承自{@link AndroidTextComponent}，显示一个可勾选的复选框。支持字体大小设置。
 */
public class CheckBoxComponent extends AndroidTextComponent implements CheckBox.OnCheckedChangeListener, CheckBoxApi {

    // 自检：类名被改动时退出程序
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . C h e c k B o x C o m p o n e n t ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public CheckBoxComponent(ComponentContainer container) {
        super(container);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // This also fires when setChecked changes the state, not only on user taps. The new state
        // is not passed, so handlers must query isChecked.
        fireSelectionChanged();
    }

    @Override
    protected View createView() {
        CheckBox 样式 = new CheckBox(mainActivity.getActivity());
        样式.setFocusable(true);
        // Without this registration the 选择改变 event would never fire.
        样式.setOnCheckedChangeListener(this);
        return 样式;
    }

    // ---------- 事件处理 ----------
    // 复选框：选中状态发生改变时触发
    public void fireSelectionChanged() {
        // The event carries no arguments.
        EventDispatcher.dispatch(this, "选择改变");
    }

    // ---------- 其他方法 ----------
    // 勾选状态

    @Override
    public boolean isChecked() {
        // The cast relies on getView returning the CheckBox built in createView.
        CheckBox 样式 = (CheckBox) getView();
        return 样式.isChecked();
    }

    @Override
    public void setChecked(boolean b) {
        CheckBox 样式 = (CheckBox) getView();
        // Passing the current state changes nothing, so no 选择改变 event follows.
        样式.setChecked(b);
        // 触发重绘，确保UI及时更新
        样式.invalidate();
    }

    // 字体大小默认值为9
    private float fontSize = 9f;

    /**
     * Returns the last value set, or 9 before any set, whatever size the widget actually shows.
     */
    @Override
    public float 字体大小() {
        return fontSize;
    }

    @Override
    public void 字体大小(float 大小) {
        CheckBox 样式 = (CheckBox) getView();
        // Once the bridge is ready, the size is scaled and applied as pixels. Before that, it is
        // applied unscaled in the default scaled-pixel unit.
        if (RuntimeBridge.isReady()) {
            样式.setTextSize(TypedValue.COMPLEX_UNIT_PX, RuntimeBridge.scaleValue(大小));
        } else {
            样式.setTextSize(大小);
        }
        // The unscaled argument is stored, so the getter returns 9 after setting 9, not the pixel
        // size.
        fontSize = 大小;
    }
}
