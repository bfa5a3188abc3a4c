/*
 * Backs a form window. It keeps the title, display mode, scroll flag and menu lists, rebuilds its
 * view tree when scrolling is switched, and raises each window event on itself through
 * EventDispatcher. mainActivity serves as the container and supplies the context, the title bar
 * and the options menu. Menu titles and icons are parallel lists that are always added to and
 * cleared together, so index i of one matches index i of the other.
 */
package com.e4a.runtime.components.impl.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.layout.LayoutContainerImpl;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.support.BoolHolder;
import com.e4a.runtime.types.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * The window (窗口) that each form extends. mainActivity is its container and shows one window at
 * a time; the window's events are raised on it for its handlers.
 */
public class 窗口Impl extends LayoutContainerImpl implements 窗口 {

    /**
     * Starts empty rather than null, so 标题() returns null only after null was set.
     */
    private String title = "";
    private int displayMode;
    private boolean scrollable;
    /** The options menu (titles and icons) and the popup menu, read by mainActivity. */
    public final List<String> menuTitles = new ArrayList<String>();
    public final List<Integer> menuIcons = new ArrayList<Integer>();
    public final List<String> popupMenuTitles = new ArrayList<String>();

    public 窗口Impl() {
        super(mainActivity.getInstance());
    }

    @Override
    public void 布局(Element layout) {
        super.布局(layout);
        // Applied again once the layout exists, because a scroll flag set earlier had no layout to
        // wrap and was only stored.
        可否滚动(scrollable);
    }

    /** A scrolling window holds its layout in a ScrollView. */
    @Override
    public void 可否滚动(boolean scrollable) {
        this.scrollable = scrollable;
        // Without a layout only the flag is kept, and the next 布局 call applies it.
        if (getLayout() == null) return;
        // The content must already have a parent, the root or an earlier ScrollView, because it is
        // detached from it below. A view that still has a parent cannot be added to another.
        View content = ((ViewGroupLayout) getLayout()).getContainer();
        ViewGroup root = (ViewGroup) getView();
        ((ViewGroup) content.getParent()).removeView(content);
        // Clearing the root also drops any earlier ScrollView, so switching back and forth never
        // nests scroll views.
        root.removeAllViews();
        if (scrollable) {
            ScrollView scroll = new ScrollView(mainActivity.getContext());
            scroll.addView(content);
            root.addView(scroll);
        } else {
            root.addView(content);
        }
    }

    @Override
    public boolean 可否滚动() {
        return scrollable;
    }

    @Override
    public void 标题(String title) {
        this.title = title;
        // Only the window that is mainActivity's current eventHandler changes the visible activity
        // title; any other window just keeps the value.
        if (mainActivity.eventHandler == this) {
            mainActivity.getInstance().setTitle(title);
        }
    }

    @Override
    public String 标题() {
        return title;
    }

    @Override
    public void 显示方式(int mode) {
        // Only stored; nothing in this class reads it except the getter.
        displayMode = mode;
    }

    @Override
    public int 显示方式() {
        return displayMode;
    }

    /** The window fills the screen: its size is the shown size, or the display's before layout. */
    @Override
    public int 宽度() {
        int w = getView().getWidth();
        // A view that is not yet laid out reports 0, so the display's full width in pixels is
        // returned instead.
        return w > 0 ? w : mainActivity.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int 高度() {
        int h = getView().getHeight();
        return h > 0 ? h : mainActivity.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void 添加菜单(String title, int icon) {
        menuTitles.add(title);
        menuIcons.add(icon);
        // invalidateOptionsMenu makes the activity rebuild its options menu.
        mainActivity.getInstance().invalidateOptionsMenu();
    }

    @Override
    public void 清空菜单() {
        menuTitles.clear();
        menuIcons.clear();
        mainActivity.getInstance().invalidateOptionsMenu();
    }

    @Override
    public void 添加弹出菜单(String title) {
        // Unlike the options menu, nothing is invalidated here.
        popupMenuTitles.add(title);
    }

    @Override
    public void 清空弹出菜单() {
        popupMenuTitles.clear();
    }

    @Override
    public void 切换完毕() {
        EventDispatcher.dispatch(this, "切换完毕");
    }

    @Override
    public void 屏幕方向被改变(int orientation) {
        EventDispatcher.dispatch(this, "屏幕方向被改变", orientation);
    }

    @Override
    public void 弹出菜单被选择(String title) {
        EventDispatcher.dispatch(this, "弹出菜单被选择", title);
    }

    @Override
    public void 菜单被选择(String title) {
        EventDispatcher.dispatch(this, "菜单被选择", title);
    }

    @Override
    public void 悬浮按钮被单击() {
        EventDispatcher.dispatch(this, "悬浮按钮被单击");
    }

    @Override
    public void 悬浮按钮被弹起() {
        EventDispatcher.dispatch(this, "悬浮按钮被弹起");
    }

    @Override
    public void 悬浮按钮被按下() {
        EventDispatcher.dispatch(this, "悬浮按钮被按下");
    }

    @Override
    public void 悬浮按钮被长按() {
        EventDispatcher.dispatch(this, "悬浮按钮被长按");
    }

    @Override
    public void 按下某键(int keyCode, BoolHolder handled) {
        // handled is passed as a holder, so a handler can set its flag and the caller can read it
        // back afterwards.
        EventDispatcher.dispatch(this, "按下某键", keyCode, handled);
    }

    @Override
    public void 日期框被选择(String date) {
        EventDispatcher.dispatch(this, "日期框被选择", date);
    }

    @Override
    public void 时间框被选择(String time) {
        EventDispatcher.dispatch(this, "时间框被选择", time);
    }

    @Override
    public void 程序被启动(String argument) {
        EventDispatcher.dispatch(this, "程序被启动", argument);
    }

    @Override
    public void 程序被暂停() {
        EventDispatcher.dispatch(this, "程序被暂停");
    }

    @Override
    public void 程序被重启() {
        EventDispatcher.dispatch(this, "程序被重启");
    }

    @Override
    public void 程序被销毁() {
        EventDispatcher.dispatch(this, "程序被销毁");
    }

    @Override
    public void 触摸手势(int gesture) {
        EventDispatcher.dispatch(this, "触摸手势", gesture);
    }
}
